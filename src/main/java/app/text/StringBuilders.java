package app.text;

/** R8 outline of string building. */
public final class StringBuilders {
    /** A builder holding the five parts in order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
