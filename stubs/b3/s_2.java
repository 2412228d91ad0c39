package b3;

/** Stand-in for Compose's Color (boxed value; colours travel as packed longs, ARGB in the upper 32 bits). */
public final class s_2 {
    public static final long b = f0_2.c(0xFF000000);
    public static final long c = f0_2.c(0xFFFFFFFF);
    public static final long f = 0L;
    /** Unspecified */
    public static final long g = 16L;

    public final long a_3;

    public s_2(long value) {
        this.a_3 = value;
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return f0_2.c((a << 24) | (argb & 0xFFFFFF));
    }

    /** The class's stability marker ($stable). */
    public static final int h = 0;

    /** equals-impl0: two packed colours are the same colour. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** toString-impl */
    public static String i(long color) {
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >>> 16) & 0xFF) / 255f + ", " + ((argb >>> 8) & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f + ", "
                + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }
}
