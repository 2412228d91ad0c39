/*
 * Turns a checkbox toggle on a widget item into a background ToggleTaskAction, passing it the
 * broadcast's pending result from goAsync so the work can outlive onReceive.
 */
package net.galverex.app.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.widget.work.ToggleTaskAction;

import async.CoroutineLaunch;
import async.CoroutineDispatch;

import kotlin.jvm.internal.Intrinsics;

public final class TaskToggleReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Uri data = intent.getData();
        // An intent without data, or without a final path segment, is dropped.
        if (data == null)
            return;
        // The task id is the last path segment of the intent's data URI.
        String id = data.getLastPathSegment();
        if (id == null)
            return;
        // The checked state comes from the standard RemoteViews checked extra and defaults to true
        // when absent.
        boolean done = intent.getBooleanExtra("android.widget.extra.CHECKED", true);
        PendingResult result = goAsync();
        CoroutineLaunch.launch(CoroutineLaunch.scope(CoroutineDispatch.DEFAULT),
                null, null, new ToggleTaskAction(ctx, id, result, done, null), 3);
    }
}
