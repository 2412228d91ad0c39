package app.core;

import android.content.Context;

import kotlin.Pair;

/** The app's texts by key in the current language: Language's lookups under the name callers use. */
public final class I18n {
    private I18n() {
    }

    public static String text(Context ctx, String key) {
        return Language.getString(ctx, key);
    }

    public static String text(Context ctx, String key, ha.h_2... args) {
        return Language.getString2(ctx, key, args);
    }

    public static String text(Context ctx, String key, Pair... args) {
        return Language.getString(ctx, key, args);
    }

    /** The current language's code (what per-language data is stored under). */
    public static String current(Context ctx) {
        return Language.languageCodeForIndex(Language.getLanguageIndex(ctx));
    }
}
