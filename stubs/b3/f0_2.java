package b3;

/** Stand-in for Compose graphics statics: a = RectangleShape, c = Color(int argb), d = Color(long argb). */
public class f0_2 {
    public static final e0_2 a = new e0_2(0f);

    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    public static long d(long argb) {
        return ((long) (int) argb) << 32;
    }

    /** Paint() */
    public static b0.a_2 g() {
        return new b0.a_2();
    }
}
