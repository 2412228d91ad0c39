package i1;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for foundation.layout statics: a = Box(modifier, alignment, content), b = Spacer,
 * f and i = window-insets padding (the host draws no system bars, so they add nothing).
 */
public class c_2 {
    public static void a(u2.r_2 modifier, u2.e_2 alignment, Object content, i2.s_2 composer, int changed) {
        LayoutNode n = new LayoutNode(LayoutNode.BOX);
        n.modifier = modifier;
        n.gravity = alignment.getGravity();
        composer.emit(n, () -> i2.b_2.content(content, androidx.compose.foundation.layout.b_2.a, composer));
    }

    public static void b(i2.s_2 composer, u2.r_2 modifier) {
        composer.emit(new LayoutNode(LayoutNode.BOX)).modifier = modifier;
    }

    public static u2.r_2 f(u2.r_2 modifier) {
        return modifier;
    }

    public static u2.r_2 i(u2.r_2 modifier, Object insets) {
        return modifier;
    }
}
