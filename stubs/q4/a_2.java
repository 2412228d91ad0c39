package q4;

/**
 * Stand-in for Compose's Constraints (boxed; a = packed). The stand-in packs the maximum width in
 * the high and the maximum height in the low 32 bits; Integer.MAX_VALUE is unbounded.
 * h = maxWidth, g = maxHeight, d = hasBoundedWidth.
 */
public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }
}
