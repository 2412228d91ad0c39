package net.galverex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.WidgetRefreshCoroutine;
import app.sync2.WidgetHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Fires when a habit reminder alarm hits and runs the reminder work for the habit id
 * carried in the intent.
 */
public final class HabitReminderReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(@NotNull Context ctx, @NotNull Intent intent) {
    String id = intent.getStringExtra("id");
    // Alarms without an id extra are dropped.
    if (id == null) return;
    // Same coroutine as the habit actions, but with 1 as the last argument.
    WidgetHelper.launchAsync(
            this, new WidgetRefreshCoroutine(ctx, id, null, 1));
  }
}
