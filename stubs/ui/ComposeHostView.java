// Stands in for Compose's AndroidComposeView (renamed) as MaintenanceRunnable uses it: the list of
// attached host views, their layout-bounds flag and a redraw of a view tree.
package ui;

import android.view.View;
import android.view.ViewGroup;

import collections.ViewList;

public final class ComposeHostView {
    public static final ViewList activeViews = new ViewList();
    private boolean showLayoutBounds;
    private final View root;

    public ComposeHostView(View root) {
        this.root = root;
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    public View getRoot() {
        return root;
    }

    public static void invalidateTree(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) invalidateTree(group.getChildAt(i));
        }
    }
}
