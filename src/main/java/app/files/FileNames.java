package app.files;

/** R8 outline of a data-class toString start: the first five pieces in a new StringBuilder. */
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
}
