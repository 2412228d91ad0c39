package i1;

/** Stand-in for Compose's rowMeasurePolicy. */
public class q0_2 {
    /**
     * Compose remembers; this allocates anew.
     */
    public static s0_2 a(b_2 arrangement, u2.i_2 alignment, i2.s_2 composer, int changed) {
        return new s0_2(g_2.gravity(arrangement) | alignment.gravity, g_2.spacing(arrangement));
    }
}
