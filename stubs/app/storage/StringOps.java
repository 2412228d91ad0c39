package app.storage;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a renamed name (some members keep their minified letters). */
public final class StringOps {
    private StringOps() {
    }

    /** take(n). */
    public static String C0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** isBlank(). */
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringBefore(delimiter): the title before a " - " or " | " suffix. */
    public static String replace(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** split(delimiters) with the default-argument mask. */
    public static List split(CharSequence text, String[] delimiters, int defaults) {
        // The defaults mask is ignored; ignoreCase false and limit 0 are what Kotlin's defaults
        // give.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit). */
    public static List t0(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** take(n). */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
