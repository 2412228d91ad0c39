package i1;

/** Stand-in for Compose's columnMeasurePolicy. */
public class s_2 {
    /**
     * Compose remembers; this allocates anew.
     */
    public static u_2 a(d_2 arrangement, u2.h_2 alignment, i2.s_2 composer, int changed) {
        return new u_2(g_2.gravity(arrangement) | alignment.gravity, g_2.spacing(arrangement));
    }
}
