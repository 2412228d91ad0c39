package w;

/**
 * R8 outlines: a data-class toString start (the first five pieces in a new StringBuilder), a two-piece concat,
 * the ordinal of an unboxed enum (h: R8 keeps such enums as ordinal + 1).
 */
public final class q_2 {
    public static StringBuilder e(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String d(String a, String b) {
        return a.concat(b);
    }

    public static int h(int value) {
        return value - 1;
    }
}
