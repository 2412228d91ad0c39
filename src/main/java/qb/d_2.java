/*
 * Folds one field into a running hash as (hash + the field's own hash) * factor, and appends four
 * strings to a builder in order.
 */
package qb;

/** R8 outlines of data-class hashCode and toString steps. */
public final class d_2 {
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * For example, c(0, 31, true) gives (0 + 1231) * 31 = 38161.
     */
    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void l(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
