package app.dispatch;

import android.app.Activity;

import net.galverex.app.WebScreenActivity;

/**
 * Work handed to the UI thread. Kind 17 opens the screen's path once the handoff code is known: the
 * code rides in the URL fragment, which browsers keep out of the request, so the page can sign in
 * with it; a null code opens the page as it is.
 */
public final class UiTask implements Runnable {
    public final Activity activity;
    public final String code;
    public final String path;
    public final int kind;

    public UiTask(Activity activity, String code, String path, int kind) {
        this.activity = activity;
        this.code = code;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebScreenActivity screen = (WebScreenActivity) activity;
        if (screen.isFinishing() || screen.isDestroyed() || screen.pane == null) {
            return;
        }
        if (code == null) {
            screen.pane.loadPath(path);
        } else {
            screen.pane.loadPath(path + (path.contains("#") ? "&" : "#") + "handoff=" + code);
        }
    }
}
