package app.core;

import android.view.View;

/** Pads the view 8dp at the top and by the system bars' inset at the bottom. */
public final class PaddingInsetListener implements i5.g_2 {
    public final float density;

    public PaddingInsetListener(float density) {
        this.density = density;
    }
    @Override
    public final i5.c1_2 d(View v, i5.c1_2 insets) {
        // 519 is the inset type mask; only its bottom edge is used.
        int bottom = insets.a.getInsets(519).bottom;
        // 8dp at density 2.75 gives 22px; the cast truncates fractions.
        v.setPadding(0, (int) (8 * density), 0, bottom);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
