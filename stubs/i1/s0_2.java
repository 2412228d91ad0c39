package i1;

/** Stand-in for Compose's RowMeasurePolicy. */
public final class s0_2 extends r3.n0_2 {
    public s0_2(int gravity, float spacing) {
        super(androidx.compose.ui.node.LayoutNode.ROW, gravity, spacing);
    }
}
