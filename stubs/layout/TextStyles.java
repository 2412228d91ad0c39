package layout;

/** Readable name of Compose's rowMeasurePolicy (rowScope); hands on to i1.q0_2.a. */
public final class TextStyles {
    public static i1.s0_2 rowScope(i1.b_2 arrangement, Object alignment, i2.s_2 composer, int changed) {
        return new i1.s0_2(i1.g_2.gravityOf(arrangement) | u2.c_2.gravity(alignment), i1.g_2.spacingOf(arrangement));
    }
}
