/*
 * Static helpers, each doing one step of a hashCode chain or a toString build.
 */
package a1;

/** R8 outlines of data-class hashCode and toString steps. */
public final class o0_2 {
    /**
     * Adds the value's hash, then multiplies: hash 1, value 5 and factor 31 give (1+5)*31 = 186.
     */
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Throws on a null value, since hashCode is called on it.
     */
    public static int c(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * A null value adds 0 before the multiply.
     */
    public static int e(Object value, int hash, int factor) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }

    /**
     * The caller's builder keeps the appended text.
     */
    public static String n(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String i(String prefix, Integer value) {
        return prefix + value;
    }

    public static String j(String value, String end) {
        return value + end;
    }

    public static String k(String start, String value, String end) {
        return start + value + end;
    }
}
