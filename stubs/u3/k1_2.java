package u3;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for Compose's keyboard controller over a view: b = show, a = hide the soft keyboard. */
public final class k1_2 implements e2_2 {
    public final View view;

    public k1_2(View view) {
        this.view = view;
    }

    /**
     * Show and hide go straight to InputMethodManager for the view, with no text input session as
     * Compose uses.
     */
    public void b() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public void a() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
