package i1;

/** Stand-in for Compose's BoxMeasurePolicy (a = its alignment). */
public final class p_2 extends r3.n0_2 {
    public final u2.e_2 a;

    public p_2(u2.e_2 alignment, boolean propagateMinConstraints) {
        super(androidx.compose.ui.node.LayoutNode.BOX, alignment.getGravity(), 0f);
        this.a = alignment;
    }
}
