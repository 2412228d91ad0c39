package layout;

/** Readable name of Compose's columnMeasurePolicy; hands on to i1.s_2.a. */
public final class RowColumnPolicies {
    public static i1.u_2 measurePolicy(i1.d_2 arrangement, Object alignment, i2.s_2 composer, int changed) {
        return new i1.u_2(i1.g_2.gravityOf(arrangement) | u2.c_2.gravity(alignment), i1.g_2.spacingOf(arrangement));
    }
}
