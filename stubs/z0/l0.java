package z0;

/** Stand-in for Compose's EnterTransition (a = plus). */
public final class l0 {
    public l0(v0_2 data) {
    }

    public l0 a(l0 other) {
        return this;
    }
}
