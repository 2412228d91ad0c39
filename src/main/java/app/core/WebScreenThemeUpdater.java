package app.core;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.widget.ImageButton;

import net.galverex.app.WebScreenActivity;

/** Applies a page background color to the web screen and tints its title, buttons and system bars to match. */
public final class WebScreenThemeUpdater implements Runnable {
    /**
     * Nothing is read from the activity until run(), so the colors apply on whatever thread runs
     * this.
     */
    public final WebScreenActivity activity;
    public final boolean darkTheme;
    public final int backgroundColor;
    public WebScreenThemeUpdater(WebScreenActivity activity, boolean darkTheme, int backgroundColor) {
        this.activity = activity;
        this.darkTheme = darkTheme;
        this.backgroundColor = backgroundColor;
    }
    @Override
    public final void run() {
        WebScreenActivity host = activity;
        boolean dark = darkTheme;
        int color = backgroundColor;
        // The activity may have been torn down before this ran; then nothing is touched.
        if (host.isDestroyed() || host.contentLayout == null) return;

        // Light tint on a dark page, dark tint on a light one, so title and buttons stay readable.
        int iconTint = Color.parseColor(dark ? "#f2f2f2" : "#111111");

        host.contentLayout.setBackgroundColor(color);

        host.titleView.setTextColor(iconTint);
        for (ImageButton button : host.toolbarButtons) button.setColorFilter(iconTint);

        Window win = host.getWindow();
        gc.l_2 insets;
        int sdk = Build.VERSION.SDK_INT;
        // The bar controller is chosen by SDK level: 35 and up, 30 to 34, below 30.
        if (sdk >= 35) insets = new i5.f1_2(win);
        else if (sdk >= 30) insets = new i5.e1_2(win);
        else insets = new i5.d1_2(win);
        // Light status and navigation bar icons on a dark background, dark ones on a light background
        insets.H(!dark);
        insets.G(!dark);
    }
}
