package z0;

/** Stand-in for Compose's slide offset lambda. */
public final class f0_2 {
    public f0_2(c_2 direction, int kind) {
    }
}
