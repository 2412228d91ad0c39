package w;

/** R8 outline of a data-class toString start: the first five pieces in a new StringBuilder. */
public final class q_2 {
    public static StringBuilder e(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
