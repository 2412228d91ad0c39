package u2;

import android.view.Gravity;

/** Stand-in for Compose's Alignment.Companion, the letters in the library's order. */
public class c_2 {
    /**
     * Each value here is an android.view.Gravity flag set, where Compose's Alignment.Companion
     * holds BiasAlignment values with biases of -1, 0 and 1.
     */
    public static final j J = new j(Gravity.TOP | Gravity.START);
    public static final j K = new j(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final j L = new j(Gravity.TOP | Gravity.END);
    public static final j M = new j(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final j N = new j(Gravity.CENTER);
    public static final j O = new j(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final j P = new j(Gravity.BOTTOM | Gravity.START);
    public static final j Q = new j(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final j R = new j(Gravity.BOTTOM | Gravity.END);
    public static final i_2 S = new i_2(Gravity.TOP);
    public static final i_2 T = new i_2(Gravity.CENTER_VERTICAL);
    public static final i_2 U = new i_2(Gravity.BOTTOM);
    public static final h_2 V = new h_2(Gravity.START);
    public static final h_2 W = new h_2(Gravity.CENTER_HORIZONTAL);
    public static final h_2 X = new h_2(Gravity.END);

    /** The gravity of any alignment value. */
    public static int gravity(Object alignment) {
        if (alignment instanceof androidx.compose.ui.Alignment) {
            return ((androidx.compose.ui.Alignment) alignment).getGravity();
        }
        if (alignment instanceof androidx.compose.ui.Alignment.Horizontal) {
            return ((androidx.compose.ui.Alignment.Horizontal) alignment).getGravity();
        }
        if (alignment instanceof androidx.compose.ui.Alignment.Vertical) {
            return ((androidx.compose.ui.Alignment.Vertical) alignment).getGravity();
        }
        return 0;
    }
}
