/*
 * Base for home-screen widget providers that routes every platform callback into a refresh through
 * WidgetHelper. An options change re-runs onUpdate for that single widget id, and onUpdate
 * launches an asynchronous update and schedules work. Time, time zone and locale changes, and a
 * custom tick action, trigger refreshAll. All three callbacks are final, so subclasses only supply
 * the key and the layout resource.
 */
package app.sync2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import data.UpdateContinuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public final String key;
    public final int layoutRes;

    public BaseWidgetProvider(String key, int layoutRes) {
        this.key = key;
        this.layoutRes = layoutRes;
    }

    /**
     * Any options change is handled as a full update of just that widget. The new options bundle
     * itself is not read here.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager mgr, int id, Bundle opts) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mgr, "mgr");
        Intrinsics.checkNotNullParameter(opts, "opts");
        onUpdate(ctx, mgr, new int[]{id});
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super runs first, so the standard AppWidgetProvider dispatch, such as the call to
        // onUpdate for update broadcasts, still happens before the extra refresh.
        super.onReceive(ctx, intent);
        // Time, time zone and locale changes alter what every widget shows.
        if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{"android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED",
                "android.intent.action.LOCALE_CHANGED", "net.galverex.app.TIME_TICK"}), intent.getAction())) {
            // A null or unlisted action matches nothing, so only these four actions refresh
            // everything.
            WidgetHelper.INSTANCE.refreshAll(ctx);
        }
    }

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mgr, "mgr");
        Intrinsics.checkNotNullParameter(ids, "ids");
        WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
        // The update is launched with this provider passed along, and scheduleWork follows at once
        // without waiting for the update.
        widgetHelper.launchAsync(this, new UpdateContinuation(ctx, ids, mgr, this, null, 1));
        widgetHelper.scheduleWork(ctx);
    }
}
