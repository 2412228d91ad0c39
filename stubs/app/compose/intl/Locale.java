package app.compose.intl;

/** Stand-in for Compose's text Locale (a language tag). */
public final class Locale {
    public final String tag;

    public Locale(String tag) {
        this.tag = tag;
    }
}
