package app.compose.layout;

/** Readable name of Compose's rowMeasurePolicy; hands on to i1.q0_2.a. */
public final class Rows {
    public static i1.s0_2 rowMeasurePolicy(i1.b_2 arrangement, u2.i_2 alignment, i2.s_2 composer, int changed) {
        return i1.q0_2.a(arrangement, alignment, composer, changed);
    }
}
