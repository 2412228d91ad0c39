package arrange;

/** Readable name of Compose's columnMeasurePolicy. */
public final class ColumnPolicies {
    public static i1.u_2 create(i1.d_2 arrangement, Object alignment, i2.s_2 composer, int changed) {
        return layout.RowColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
