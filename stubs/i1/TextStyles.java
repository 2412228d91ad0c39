package i1;

/** Readable name of Compose's rowMeasurePolicy; the same members, inherited from q0_2. */
public final class TextStyles extends q0_2 {
}
