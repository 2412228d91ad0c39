package i1;

/** Stand-in for Compose's ColumnMeasurePolicy. */
public final class u_2 extends r3.n0_2 {
    /**
     * Takes a gravity and a spacing, where Compose's column policy takes an arrangement and an
     * alignment.
     */
    public u_2(int gravity, float spacing) {
        super(androidx.compose.ui.node.LayoutNode.COLUMN, gravity, spacing);
    }
}
