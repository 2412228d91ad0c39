// Coil compose AsyncImage content (minified holder): c draws the painter's image as an ImageView
// node of the Compose stand-in.
package q8;

import androidx.compose.ui.node.LayoutNode;

public final class o_2 {
    public static void c(u2.r_2 modifier, m_2 painter, String contentDescription, Object alignment, Object contentScale,
            i2.s_2 composer, int changed) {
        LayoutNode node = composer.emit(new LayoutNode(LayoutNode.IMAGE));
        node.image = painter.image;
        node.text = contentDescription;
        node.modifier = modifier == null ? u2.o_2.a : modifier;
    }
}
