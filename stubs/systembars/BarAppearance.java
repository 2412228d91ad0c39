// Stands in for the WindowInsetsControllerCompat impl base under a renamed name (same as gc.l_2).
package systembars;

import android.view.Window;

public class BarAppearance extends gc.l_2 {
    public BarAppearance(Window window) {
        super(window);
    }

    public final void setAppearanceLightStatusBars(boolean light) {
        H(light);
    }

    public final void setAppearanceLightNavigationBars(boolean light) {
        G(light);
    }
}
