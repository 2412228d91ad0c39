package i1;

/** Readable name of Compose's columnMeasurePolicy; the same members, inherited from s_2. */
public final class ColumnPolicies extends s_2 {
}
