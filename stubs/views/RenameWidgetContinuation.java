// Stands in for a WindowInsetsControllerCompat impl under a renamed name (same as the i5 impls).
package views;

import android.view.Window;

public class RenameWidgetContinuation extends systembars.BarAppearance {
    public RenameWidgetContinuation(Window window) {
        super(window);
    }
}
