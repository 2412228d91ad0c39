package e2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for material3's DropdownMenuItem: b(text, onClick, modifier, leadingIcon, enabled, ...)
 * = a row (icon, then text) that runs onClick when pressed.
 */
public final class r_2 {
    private r_2() {
    }

    public static void b(Object text, Object onClick, u2.r_2 modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, i2.s_2 composer, int changed) {
        LayoutNode row = new LayoutNode(LayoutNode.ROW);
        u2.r_2 m = modifier == null ? u2.o_2.a : modifier;
        row.modifier = androidx.compose.foundation.a_2.c(m, true, null, null, onClick, 14);
        composer.emit(row, () -> {
            if (leadingIcon != null) {
                i2.b_2.content(leadingIcon, composer);
            }
            i2.b_2.content(text, composer);
        });
    }
}
