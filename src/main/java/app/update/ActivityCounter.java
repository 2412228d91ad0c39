/*
 * Keeps a shared count of started activities once registered through
 * Application.registerActivityLifecycleCallbacks. Each start adds one to
 * ActivityCounterState.count and each stop takes one away, so the count stays above zero while
 * some registered activity is between start and stop. The other callbacks only pass their
 * arguments to wa.j.e.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        wa.j.e(activity, "a");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        wa.j.e(activity, "a");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        wa.j.e(activity, "a");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        wa.j.e(activity, "a");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        wa.j.e(activity, "a");
        wa.j.e(bundle, "b");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        wa.j.e(activity, "a");
        ActivityCounterState.count++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        wa.j.e(activity, "a");
        // A stop with no matching start would give -1 from a count of 0, so the result is held at
        // zero instead of going negative.
        int count = ActivityCounterState.count - 1;
        if (count < 0) {
            count = 0;
        }
        ActivityCounterState.count = count;
    }
}
