/*
 * Widget provider whose callbacks each start background work through WidgetHelper.launchAsync. It
 * refreshes the updated ids, refreshes a widget whose options changed and queues an immediate
 * render for it, cleans up deleted ids, and cycles a widget's content when a custom navigation
 * broadcast arrives.
 */
package net.galverex.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.sync.WidgetHost;
import app.sync2.WidgetIdsRefreshJob;
import app.sync2.WidgetCycleJob;
import app.sync2.SingleWidgetRefreshJob;
import app.sync2.WidgetHelper;

import cleanup.WidgetDeleteAction;

import kotlin.jvm.internal.Intrinsics;

public final class StoreWidget extends AppWidgetProvider {

    /**
     * Every id the system passed is refreshed, then WidgetHelper.scheduleWork is called for the context.
     */
    @Override public void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mgr, "mgr");
        Intrinsics.checkNotNullParameter(ids, "ids");
        WidgetHelper.launchAsync(this, new WidgetIdsRefreshJob(ids, ctx));
        WidgetHelper.scheduleWork(ctx);
    }

    @Override public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager mgr,
                                                    int id, Bundle opts) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mgr, "mgr");
        Intrinsics.checkNotNullParameter(opts, "opts");
        WidgetHelper.launchAsync(this, new SingleWidgetRefreshJob(ctx, id));
        WidgetHost.enqueueRenderNow(ctx, id);
    }

    @Override public void onDeleted(Context ctx, int[] ids) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(ids, "ids");
        // All deleted ids go to a single cleanup job.
        WidgetHelper.launchAsync(this, new WidgetDeleteAction(ctx, ids, null, 8));
    }

    // Navigation action: moves this widget's content in direction "dir".
    @Override public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base dispatch runs first, so standard widget broadcasts still reach onUpdate,
        // onDeleted and the other callbacks; any other action passes through it and is filtered
        // next.
        super.onReceive(ctx, intent);
        if (!"net.galverex.app.WIDGET_NAV".equals(intent.getAction())) return;
        int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // Without extras, the id falls back to 0 and the direction to 1.
        int dir = intent.getIntExtra("dir", 1);
        WidgetHelper.launchAsync(this, new WidgetCycleJob(ctx, id, dir));
    }
}
