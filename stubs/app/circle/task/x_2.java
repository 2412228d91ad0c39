package app.circle.task;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation's legacy text input method request (one input session):
 * a = the view, b = its InputMethodManager helper, c = the edit processor, d = the edit-command
 * callback, e/f = the field's state and selection manager, g = view configuration, h = the value,
 * i = IME options, j_2 = the open connections (weak), k = the localToScreen callback, l = the focused rect, m = the anchor monitor.
 */
public final class x_2 {
    public final View a;
    public final s_2 b;
    public app.screens.d0_2 c;
    public va.c_2 d;
    public Object e;
    public Object f;
    public u3.h2_2 g;
    public j4.u_2 h = new j4.u_2("", 0L);
    public j4.k_2 i = j4.k_2.a;
    public final ArrayList<Object> j_2 = new ArrayList<>();
    public Rect l;
    public final u_2 m = new u_2();
    public d_2 k;

    public x_2(View view) {
        this.a = view;
        this.b = new s_2(view);
    }

    public x_2(View view, d_2 localToScreen, s_2 manager) {
        this.a = view;
        this.b = manager;
        this.k = localToScreen;
    }
}
