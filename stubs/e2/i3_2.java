package e2;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for material3 statics: e = SnackbarHost, f = TextButton, g = SwitchDefaults.colors. */
public final class i3_2 {
    /**
     * Only the message text is shown, unlike material3's Snackbar with its action and animation.
     */
    public static void e(d4_2 hostState, u2.r_2 modifier, Object snackbar, i2.s_2 composer, int changed) {
        String message = hostState.current.getValue();
        if (message != null) {
            LayoutNode n = composer.emit(new LayoutNode(LayoutNode.TEXT));
            n.text = message;
            n.modifier = modifier == null ? u2.o_2.a : modifier;
        }
    }

    public static void f(Object onClick, u2.r_2 modifier, boolean enabled, Object shape, Object colors, Object padding,
            Object content, i2.s_2 composer, int changed, int defaults) {
        LayoutNode n = new LayoutNode(LayoutNode.ROW);
        n.gravity = android.view.Gravity.CENTER;
        n.modifier = (modifier == null ? u2.o_2.a : modifier).with("click", onClick, (defaults & 4) != 0 || enabled ? 1f : 0f);
        composer.emit(n, () -> i2.b_2.content(content, layout.ButtonPadding.INSTANCE, composer));
    }

    public static Object g(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long border,
            i2.s_2 composer, int defaults) {
        // A plain array, not SwitchColors.
        return new long[] {checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, border};
    }
}
