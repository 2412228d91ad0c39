package app.core;

import android.content.Context;

/** The app's texts by key in the current language, for the notification builders: Language's lookup. */
public final class Localizer {
    private Localizer() {
    }

    public static String getString2(Context ctx, String key) {
        return Language.getString2(ctx, key);
    }

    public static String getFormattedString(Context ctx, String key, ha.h_2... args) {
        return Language.getString2(ctx, key, args);
    }
}
