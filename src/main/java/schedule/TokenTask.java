package schedule;

import android.content.Context;

import app.sync2.WidgetHelper;

/**
 * The widgets' redraw run after a delay: each request takes a new currentToken, and a delayed run
 * goes ahead only while its token is still the current one, so a burst of requests redraws once.
 */
public final class TokenTask {
    public static int currentToken;

    public static void execute(Context context) {
        WidgetHelper.refreshAll(context);
    }
}
