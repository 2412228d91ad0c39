package e4;

/**
 * Stand-in for Compose's TextRange: a holds start in the high and end in the low 32 bits.
 * b = equals of two packed ranges, c = collapsed, e = max (end), f = min (start).
 */
public class j0_2 {
    /** Touched by callers only to load the class (the Companion's Zero). */
    public static final int c = 0;

    public final long a;

    public j0_2(long packed) {
        this.a = packed;
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    public static int e(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static int f(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j0_2 && ((j0_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
