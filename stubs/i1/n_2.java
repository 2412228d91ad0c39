package i1;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for Compose's Box: a = Box(modifier) without content, d = the box measure policy. */
public class n_2 {
    public static void a(u2.r_2 modifier, i2.s_2 composer, int changed) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.BOX));
        n.modifier = modifier;
    }

    public static r3.n0_2 d(u2.e_2 alignment, boolean propagateMinConstraints) {
        return new p_2(alignment, propagateMinConstraints);
    }

    /** placeInBox: the views place their children themselves. */
    public static void b(Object scope, Object placeable, Object measurable, Object layoutDirection, int width, int height,
            u2.e_2 alignment) {
    }
}
