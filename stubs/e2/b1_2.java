package e2;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for material3's Icon (b): an ImageView node carrying the content description. */
public final class b1_2 {
    public static void b(Object icon, String contentDescription, u2.r_2 modifier, long tint, i2.s_2 composer, int changed,
            int defaults) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.IMAGE));
        n.text = contentDescription;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
    }
}
