package r1;

/** Stand-in for Compose foundation's text-field selection container: runs content inside a box of the modifier. */
public final class k0_2 {
    private k0_2() {
    }

    public static void e(u2.r_2 modifier, Object manager, Object content, i2.s_2 composer, int changed) {
        androidx.compose.ui.node.LayoutNode box = new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.BOX);
        box.modifier = modifier;
        composer.emit(box, () -> i2.b_2.content(content, composer));
    }
}
