package app.storage;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (its JVM part) under a renamed name. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * ignoreCase is always false here, while Kotlin's replace lets callers choose it.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
