package androidx.compose.material3;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for material3's Switch (a): a Switch view whose click calls onCheckedChange with the new value. */
public final class a_2 {
    public static void a(boolean checked, Object onCheckedChange, u2.r_2 modifier, boolean enabled, Object colors,
            i2.s_2 composer, int changed) {
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.SWITCH));
        n.checked = checked;
        n.onChange = onCheckedChange;
        n.enabled = enabled;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
    }
}
