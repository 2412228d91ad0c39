package app.files;

/** R8 outlines of string building: a data-class toString start (the first five pieces in a new StringBuilder), a prefixed key. */
public final class FileNames {
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder e(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** A text key from its prefix and name, e.g. "native." + "rain". */
    public static String prefixed(String prefix, String name) {
        return prefix + name;
    }
}
