/*
 * Completes a widget pin. For a real widget id it records when the pin succeeded and clears the
 * pending pin. It then parses the item carried in the intent and passes the id, the item and the
 * broadcast's pending result to a background PinWidgetAction.
 */
package net.galverex.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.core.Util;
import app.sync2.PlayItem;
import app.sync2.WidgetHelper2;
import app.sync2.WidgetUi;

import concurrent.CoroutineHelper;

import async.CoroutineLaunch;
import async.CoroutineDispatch;

import collections.CollectionUtils;

import actions.PinWidgetAction;

import kotlin.jvm.internal.Intrinsics;

public final class PinReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // 0 is the getIntExtra default, so a missing id ends handling here.
        if (id == 0) return;
        Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)")
                .edit().putLong("pin.okAt", System.currentTimeMillis()).apply();
        WidgetHelper2.clearPendingPin(ctx);
        String json = intent.getStringExtra("item");
        String s = json != null ? json : "";
        // The extra is wrapped in brackets to parse as a JSON array, and only the first parsed
        // item is used; a missing extra yields [] and an empty list, which returns below.
        List<PlayItem> items = WidgetUi.parseItems("[" + s + "]");
        PlayItem item = (PlayItem) CollectionUtils.firstOrNull(items);
        if (item == null)
            return;
        PendingResult result = goAsync();
        CoroutineLaunch.launch(
                CoroutineLaunch.scope(CoroutineHelper.combine(CoroutineLaunch.newJob(), CoroutineDispatch.DEFAULT)),
                null, null, new PinWidgetAction(ctx, id, item, result, null, 1), 3);
    }
}
