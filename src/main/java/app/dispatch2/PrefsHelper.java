package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** R8 outlines: data-class hash steps, toString ends and the checked getSharedPreferences. */
public final class PrefsHelper {
    public static int combineStringHash(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int c(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int e(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String n(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        return n(sb, value, end);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinUrl(String base, String path) {
        return base + path;
    }

    public static SharedPreferences getSharedPreferences(int mode, Context context, String param, String name, String expression) {
        return getPrefs(mode, context, param, name, expression);
    }

    public static SharedPreferences open(int mode, Context context, String param, String name, String expression) {
        return getPrefs(mode, context, param, name, expression);
    }

    public static SharedPreferences getPrefs(int mode, Context context, String param, String name, String expression) {
        Intrinsics.checkNotNullParameter(context, param);
        SharedPreferences prefs = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(prefs, expression);
        return prefs;
    }
}
