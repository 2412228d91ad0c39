package app.circle.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for Compose foundation's InputMethodManager wrapper: a() = the system service, b = the view it serves. */
public final class s_2 {
    public final View b;

    public s_2(View view) {
        this.b = view;
    }

    public InputMethodManager a() {
        return (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
