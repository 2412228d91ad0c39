package e2;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for material3's Text (b): emits a TextView node. */
public class w4_2 {
    public static void b(String text, u2.r_2 modifier, long color, long fontSize, long letterSpacing, p4.l_2 decoration,
            p4.k_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, e4.k0_2 style,
            i2.s_2 composer, int changed, int changed1, int defaults) {
        // Decoration, alignment, line height, letter spacing and overflow are ignored, unlike
        // material3's Text.
        LayoutNode n = new LayoutNode(LayoutNode.TEXT);
        n.text = text;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
        n.color = color != 0L && color != 16L ? color : style != null ? style.color : 0L;
        float size = e4.k0_2.sp(fontSize);
        n.fontSize = size > 0 ? size : style != null ? e4.k0_2.sp(style.fontSize) : 0f;
        n.bold = style != null && style.fontWeight != null && style.fontWeight.weight >= 600;
        n.maxLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : 0;
        composer.emit(n);
    }
}
