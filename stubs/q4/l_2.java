package q4;

/** Stand-in for Compose's IntSize/IntOffset boxed value (packed long); animation only. */
public final class l_2 {
    public final long value;
    /** the packed value, as the compiled code reads it */
    public final long a;

    public l_2(long value) {
        this.value = value;
        this.a = value;
    }

    /** equals-impl0 of two packed values. */
    public static boolean a(long a, long b) {
        return a == b;
    }
}
