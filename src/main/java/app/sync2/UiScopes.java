package app.sync2;

import java.util.Set;

/** The native widgets a playlist may hold, by ref, in the order the picker lists them. */
public final class UiScopes {
    public static final Set NATIVE_REFS = ia.l_2.l0(new String[]{"time", "today", "focus"});

    private UiScopes() {
    }
}
