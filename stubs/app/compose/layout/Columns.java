package app.compose.layout;

/** Readable name of Compose's columnMeasurePolicy; hands on to i1.s_2.a. */
public final class Columns {
    public static i1.u_2 columnMeasurePolicy(i1.d_2 arrangement, u2.h_2 alignment, i2.s_2 composer, int changed) {
        return i1.s_2.a(arrangement, alignment, composer, changed);
    }
}
