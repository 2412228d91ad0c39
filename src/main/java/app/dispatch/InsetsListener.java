package app.dispatch;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

/** Merged insets listeners picked by kind; 21 pads the web screen by the system bars and keyboard so the page stays clear of them. */
public final class InsetsListener implements i5.g_2 {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final i5.c1_2 d(View v, i5.c1_2 insets) {
        // 519 is the mask PaddingInsetListener reads too (system bars); the keyboard is added to it here.
        Insets bars = insets.a.getInsets(519 | WindowInsetsCompat.Type.ime());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
