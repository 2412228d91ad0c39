/*
 * Static wrappers that pass their arguments straight to kotlin.text.StringsKt; u0 fixes ignoreCase
 * to false and limit to 0, which are split's own defaults.
 */
package eb;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under its minified name and members. */
public final class h_2 {
    private h_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean a0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(). */
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String p0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** replaceRange(start, end, replacement). */
    public static CharSequence q0(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /** split(delimiters). */
    public static List u0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** isBlank() after a null check (isNullOrBlank). */
    public static boolean v0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String y0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** take(n). */
    public static String C0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars). */
    public static String E0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }
}
