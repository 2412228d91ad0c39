package a3;

/** Stand-in for Compose's Offset (boxed; a = x high, y low 32 float bits): b = equals, d = minus, e = plus. */
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    static float y(long p) {
        return Float.intBitsToFloat((int) p);
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static long d(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long e(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }
}
