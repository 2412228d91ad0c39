/*
 * Reacts only to activity starts, calling Telemetry.sendDailyIfNeeded with the App it holds; every
 * other callback is empty. Android calls these methods only once the object is registered on the
 * Application.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import net.galverex.app.App;

/**
 * Sends the daily telemetry ping, at most once a day, whenever an activity of the app starts.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    /**
     * Fires on every start, including returning to an already created activity, so the once-a-day
     * limit is kept by sendDailyIfNeeded, not here.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Telemetry.sendDailyIfNeeded(this.app);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
