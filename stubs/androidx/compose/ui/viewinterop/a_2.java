package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;

/** Stand-in for Compose's AndroidView (b): the factory's view is made once and kept by the composition; update runs each pass. */
public final class a_2 {
    public static void b(Object factory, u2.r_2 modifier, Object update, i2.s_2 composer, int changed) {
        View view = (View) composer.remember(i2.s_2.NO_KEY, () -> i2.b_2.call(factory, composer.context()));
        if (update != null) {
            i2.b_2.call(update, view);
        }
        LayoutNode n = composer.emit(new LayoutNode(LayoutNode.VIEW));
        n.view = view;
        n.modifier = modifier == null ? u2.o_2.a : modifier;
    }
}
