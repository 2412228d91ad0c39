// Stands in for androidx.core's ActivityOptionsCompat API 34 impl under its minified holder: d =
// allow the pending intent to start an activity from the background.
package g6;

import android.app.ActivityOptions;

public final class a_2 {
    public static ActivityOptions d(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
