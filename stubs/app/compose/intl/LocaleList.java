package app.compose.intl;

import java.util.List;

/** Stand-in for Compose's text LocaleList; CURRENT = the device's. */
public final class LocaleList {
    public static final LocaleList CURRENT = new LocaleList(java.util.Collections.emptyList());

    public final List locales;

    public LocaleList(List locales) {
        this.locales = locales;
    }
}
