package d1;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for Compose foundation's clickable BasicText: c(text, style, modifier, content, onClick) = a text that runs onClick when pressed. */
public final class i_2 {
    private i_2() {
    }

    public static void c(String text, c_2 style, u2.r_2 modifier, Object content, Object onClick, i2.s_2 composer, int changed) {
        LayoutNode node = composer.emit(new LayoutNode(LayoutNode.TEXT));
        node.text = text;
        u2.r_2 m = modifier == null ? u2.o_2.a : modifier;
        node.modifier = onClick == null ? m : androidx.compose.foundation.a_2.c(m, true, null, null, onClick, 14);
    }
}
