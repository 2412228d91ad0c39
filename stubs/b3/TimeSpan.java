package b3;

/** Readable name of Compose's Color companion (b3.s_2): b = Black / copy(alpha), c = White. */
public final class TimeSpan {
    public static final long b = s_2.b;
    public static final long c = s_2.c;

    public static long b(float alpha, long color) {
        return s_2.b(alpha, color);
    }
}
