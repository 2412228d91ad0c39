package util.window;

import androidx.activity.OnBackPressedCallback;

import net.galverex.app.WebScreenActivity;

/** Back press on the web screen: steps back in the page history, or closes the screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final WebScreenActivity activity;

    public BackPressCallback(WebScreenActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.goBackOrFinish();
    }
}
