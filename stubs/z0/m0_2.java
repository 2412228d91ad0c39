package z0;

/** Stand-in for Compose's ExitTransition (a = plus). */
public final class m0_2 {
    public m0_2(v0_2 data) {
    }

    public m0_2 a(m0_2 other) {
        return this;
    }
}
