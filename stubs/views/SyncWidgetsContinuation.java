// Stands in for a WindowInsetsControllerCompat impl under a renamed name (same as the i5 impls).
package views;

import android.view.Window;

public class SyncWidgetsContinuation extends systembars.BarAppearance {
    public SyncWidgetsContinuation(Window window) {
        super(window);
    }
}
