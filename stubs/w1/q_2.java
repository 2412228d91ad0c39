package w1;

/** Stand-in for Compose foundation's context-menu icon host: a(drawable) shows the item's icon. */
public class q_2 {
    public void a(android.graphics.drawable.Drawable drawable, i2.s_2 composer, int changed) {
        androidx.compose.ui.node.LayoutNode node = composer.emit(new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.IMAGE));
        node.image = drawable;
    }
}
