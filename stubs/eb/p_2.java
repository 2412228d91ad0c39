package eb;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (its JVM part) under a minified name and members. */
public final class p_2 {
    private p_2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean R(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue). */
    public static String V(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(). */
    public static Integer Y(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(). */
    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
