// Stands in for a WindowInsetsControllerCompat impl under its minified name (the real compat picks
// its impl by SDK level itself).
package i5;

import android.view.Window;

public class e1_2 extends gc.l_2 {
    public e1_2(Window window) {
        super(window);
    }
}
