package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.node.LayoutNode;

import java.util.HashMap;

/**
 * Stand-in for Compose's ComposeView: hosts one composition. setContent runs a pass at once;
 * every state write afterwards runs one more pass on the main looper. Each pass replaces the
 * child views with the ones built from the new node tree, so a test reads the screen by walking
 * this view's children (TextView texts, clickable views, EditTexts, Switches).
 */
public class ComposeView extends FrameLayout implements androidx.compose.ui.node.Owner {
    private i2.s_2 composer;
    private Object content;

    public ComposeView(Context context) {
        super(context);
    }

    /** content: a Kotlin () -> Unit or a Java composable lambda taking (composer, changed). */
    public void setContent(Object content) {
        this.content = content;
        if (composer == null) {
            composer = new i2.s_2(getContext(), this::recompose);
        }
        recompose();
    }

    /** Runs one pass and shows its views. */
    public void recompose() {
        if (composer == null || content == null) {
            return;
        }
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.b, getContext());
        locals.put(AndroidCompositionLocals_androidKt.f, this);
        LayoutNode root = composer.compose(content, locals);
        LayoutNode.overlays.clear();
        View view = root.toView(getContext());
        removeAllViews();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Dialogs and sheets lie over the screen, in the order they were composed.
        for (View overlay : LayoutNode.overlays) {
            addView(overlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        LayoutNode.overlays.clear();
    }

    /** Ends the composition: its effects are cancelled and remembered values forgotten. */
    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
