package net.galverex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.FocusTimer;

import org.jetbrains.annotations.NotNull;

/** Receives the focus timer's alarms and notification actions. */
public final class FocusAlarm extends BroadcastReceiver {
  @Override
  public void onReceive(@NotNull Context ctx, @NotNull Intent intent) {
    // Guard the rollover against a stale end-alarm: only fire the END rollover when the session is actually
    // still running.
    switch (String.valueOf(intent.getAction())) {
      case "net.galverex.app.FOCUS_END":
        if (FocusTimer.loadState(ctx).status.equals("running"))
          FocusTimer.advancePhase(ctx, System.currentTimeMillis(), false);
        break;
      case "net.galverex.app.FOCUS_SKIP":
        FocusTimer.skipPhase(ctx);
        break;
      case "net.galverex.app.FOCUS_STOP":
        // STOP uses advancePhase with true and has no running check, unlike END.
        FocusTimer.advancePhase(ctx, System.currentTimeMillis(), true);
        break;
      case "net.galverex.app.FOCUS_PAUSE":
        FocusTimer.pauseTimer(ctx);
        break;
      case "net.galverex.app.FOCUS_RESUME":
        FocusTimer.startTimer(ctx);
        break;
      default:
        break;
    }
  }
}
