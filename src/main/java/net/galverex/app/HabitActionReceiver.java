package net.galverex.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.HabitReminderScheduler;
import app.core.WidgetRefreshCoroutine;
import app.sync2.WidgetHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import x4.l_2;

/**
 * Handles the action buttons on the habit-reminder notification. The habit id is the last
 * path segment of the action intent's data URI.
 */
public final class HabitActionReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(@NotNull Context ctx, @NotNull Intent intent) {
    Uri data = intent.getData();
    // Intents with no data URI or no last path segment are ignored.
    if (data == null) return;
    @SuppressWarnings("null")
    String id = data.getLastPathSegment();
    if (id == null) return;
    if (Intrinsics.areEqual(intent.getAction(), "net.galverex.app.habit.LATER")) {
      // Cancel the current notification and re-arm a single-shot at now+10min.
      HabitReminderScheduler reminders = HabitReminderScheduler.INSTANCE;
      l_2 notifications = new l_2(ctx);
      // Notification id is the hash masked to 0..63 plus 7500, giving 7500..7563; cancel only hits
      // a notification posted under this same formula.
      notifications.b.cancel(null, (id.hashCode() & 0x3f) + 7500);
      AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
      if (am == null) return;
      Intent retry = new Intent(ctx, HabitReminderReceiver.class)
              .setAction("net.galverex.app.habit.later")
              .setData(data)
              .putExtra("id", id);
      // Request code is (hash & 63) + 7412, giving 7412..7475. The data URI keeps ids in the same
      // bucket on separate alarms.
      PendingIntent pi = PendingIntent.getBroadcast(
              ctx, (id.hashCode() & 0x3f) + 7412, retry,
              PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      // May fire in Doze, but the time is not exact.
      am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
              System.currentTimeMillis() + 10 * 60 * 1000, pi);
      return;
    }
    // Any other action runs the refresh with 0; HabitReminderReceiver passes 1.
    WidgetHelper.launchAsync(this, new WidgetRefreshCoroutine(ctx, id, null, 0));
  }
}
