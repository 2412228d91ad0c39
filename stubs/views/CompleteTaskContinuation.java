// Stands in for a WindowInsetsControllerCompat impl under a renamed name (same as the i5 impls).
package views;

import android.view.Window;

public class CompleteTaskContinuation extends systembars.BarAppearance {
    public CompleteTaskContinuation(Window window) {
        super(window);
    }
}
