package i1;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement: a = Start, c = Top, d = Center, g = spacedBy. */
public class i_2 {
    public static final b_2 a = new g_2(Gravity.START, 0f);
    public static final d_2 c = new g_2(Gravity.TOP, 0f);
    public static final g_2 d = new g_2(Gravity.CENTER, 0f);

    public static g_2 g(float space) {
        return new g_2(0, space);
    }
}
