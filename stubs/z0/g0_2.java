package z0;

/** Stand-in for Compose's fade transitions: a = the default spec, a(...) = fadeIn, b(...) = fadeOut. */
public final class g0_2 {
    public static final a1.d2_2 a = new a1.d2_2();

    public static l0 a(a1.d2_2 spec, int defaults) {
        return new l0(null);
    }

    public static m0_2 b(a1.d2_2 spec, int defaults) {
        return new m0_2(null);
    }
}
