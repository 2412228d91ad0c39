/*
 * Runs a pomodoro-style focus timer whose whole state is one JSON string in shared preferences:
 * loadState reads it with defaults, and saveState writes it, notifies listeners and refreshes
 * widgets. startTimer, pauseTimer, skipPhase and advancePhase each load the state, derive a new
 * copy and save it. They then keep the end alarm and the ongoing notification in step with that
 * state. startTimer schedules a broadcast to FocusAlarm at the phase's end time, and cancelAlarm
 * removes it with the same request code and action. buildOngoingNotification turns a state into a
 * progress notification over one four-block round, with buttons that broadcast back through
 * makeAlarmIntent.
 */
package app.core;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.dispatch2.PrefsHelper;
import app.sync2.WidgetHelper;

import net.galverex.app.FocusAlarm;
import net.galverex.app.MainActivity;
import net.galverex.app.R;

import org.json.JSONObject;

public final class FocusTimer {
/**
 * Each PendingIntent built here has its own request code, so the alarm and the notification
 * actions stay separate; END_REQUEST must be the same in startTimer and cancelAlarm.
 */
public static final int END_REQUEST = 0, PAUSE_REQUEST = 2, RESUME_REQUEST = 3,
      STOP_REQUEST = 4, SKIP_REQUEST = 5, OPEN_REQUEST = 1;
/**
 * advancePhase launches pomodoroStartTask on this scope, so that work runs without blocking the
 * caller; nothing in this class cancels it.
 */
public static final kotlinx.coroutines.internal.ContextScope scope = gb.a0_2.a(db.k_2.K(gb.a0_2.c(), gb.i0_2.b));
public static final String ACTION_END = "net.galverex.app.FOCUS_END", ACTION_PAUSE = "net.galverex.app.FOCUS_PAUSE", ACTION_SKIP = "net.galverex.app.FOCUS_SKIP", ACTION_RESUME = "net.galverex.app.FOCUS_RESUME", ACTION_STOP = "net.galverex.app.FOCUS_STOP";
public static final int NOTIFY_DONE = 7001, NOTIFY_RUN = 7002;
/**
 * saveState calls every listener with each newly saved state; the copy-on-write set lets listeners
 * be added or removed while that loop is running.
 */
public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

/**
 * The request code and action must match what startTimer scheduled, or the pending alarm is not
 * matched and still fires.
 */
public static void cancelAlarm(Context context) {
    context.getSystemService(AlarmManager.class).cancel(makeAlarmIntent(END_REQUEST, context, ACTION_END));
}

/**
 * Creates the two channels posted to here: "focus" for the completion notice and "focus-run" for
 * the ongoing timer, which shows no badge. Each post calls this first; creating an existing
 * channel again does not duplicate it.
 */
public static void createChannels(Context context) {
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    NotificationChannel notificationChannel = new NotificationChannel("focus", I18n.text(context, "notify.channel"), 4);
    notificationChannel.setDescription(I18n.text(context, "notify.channelDesc"));
    notificationManager.createNotificationChannel(notificationChannel);
    NotificationChannel notificationChannel2 = new NotificationChannel("focus-run", I18n.text(context, "notify.channelRun"), 2);
    notificationChannel2.setShowBadge(false);
    notificationManager.createNotificationChannel(notificationChannel2);
}

public static void advancePhase(Context context, long now, boolean silent) {
    TimerState state = loadState(context);
    String task = state.task;
    int cycle = state.cycle;
    // An idle timer has no phase to finish, so nothing is saved, cancelled or posted.
    if (state.status.equals("idle")) {
        return;
    }
    // Whole minutes only: 90,000 ms gives 1, and 59,999 ms gives 0.
    int elapsedMin = (int) (state.elapsedMs(now) / 60000L);
    boolean wasFocus = state.phase.equals("focus");
    // Only a finished focus block advances the cycle, and every fourth one leads to the long
    // break. Example: focus at cycle 3 gives nextCycle 4 and "long", and cycle 1 gives 2 and
    // "short". Any break leads back to "focus" with the cycle unchanged.
    int nextCycle = wasFocus ? cycle + 1 : cycle;
    String nextPhase = wasFocus ? nextCycle % 4 == 0 ? "long" : "short" : "focus";
    // The next phase is saved idle with its full length in milliseconds, e.g. a 5-minute short
    // break gives 300,000.
    saveState(context, TimerState.copy(state, "idle", nextPhase, phaseMinutes(state, nextPhase) * 60000L, 0L, 0L, null, nextCycle, 0, 0, 0, 928));
    // Drops the pending end alarm and the running notification, because the phase they belonged to
    // is over.
    cancelAlarm(context);
    new x4.l_2(context).b.cancel(null, NOTIFY_RUN);
    // A focus block shorter than one whole minute is not passed to pomodoroStartTask.
    if (wasFocus && elapsedMin >= 1) {
        gb.a0_2.v(scope, null, null, PomodoroStartCoroutineKt.pomodoroStartTask(context, elapsedMin, task, now), 3);
    }
    if (!silent) {
        // Without the notification permission on API 33 and later, the completion notice is
        // skipped; the new state has already been saved above.
        if (Build.VERSION.SDK_INT >= 33 && l3.c_2.p(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        createChannels(context);
        x4.c_2 builder = new x4.c_2(context, "focus");
        builder.A.icon = R.drawable.ic_stat_mark;
        builder.e = x4.c_2.d(I18n.text(context, wasFocus ? "notify.focusDone" : "notify.breakDone"));
        builder.f = x4.c_2.d(eb.h_2.k0(task) ? null : task);
        builder.s = "alarm";
        builder.j = 1;
        builder.e(16, true);
        builder.h = PendingIntent.getActivity(context, OPEN_REQUEST, new Intent(context, MainActivity.class).setData(Uri.parse("net.galverex.app://open/focus")).addFlags(268435456), 201326592);
        Notification notification = builder.b();
        // A SecurityException on posting is swallowed, so losing the permission cannot undo the
        // phase change.
        try {
            new x4.l_2(context).a(NOTIFY_DONE, notification);
        } catch (SecurityException ignored) {
        }
    }
}

/**
 * Any phase other than "short" or "long", including an unknown string, maps to the focus length.
 */
public static int phaseMinutes(TimerState timerState, String phase) {
    return phase.equals("short") ? timerState.shortMin : phase.equals("long") ? timerState.longMin : timerState.focusMin;
}

/**
 * Builds the ongoing notification: a title from the phase and pause state, a line with the task,
 * the round and (while paused) the minutes left, and a segmented progress bar over one round. It
 * adds a countdown or a pause chip, and pause/resume, skip and stop actions.
 */
public static Notification buildOngoingNotification(Context context, TimerState timerState, long now) {
    String phase = timerState.phase;
    boolean focusing = phase.equals("focus");
    String status = timerState.status;
    boolean paused = status.equals("paused");
    String title = I18n.text(context, focusing ? paused ? "focus.paused" : "focus.focusing" : "focus.break");
    int cycle = timerState.cycle;
    int focusMin = timerState.focusMin;
    int shortMin = timerState.shortMin;
    int longMin = timerState.longMin;
    // One round: four focus blocks, each followed by a break (the last one long)
    ArrayList segments = new ArrayList<>();
    for (int index = 0; index < 4; index++) {
        segments.add(new ha.h_2(Integer.valueOf(focusMin), Boolean.TRUE));
        segments.add(new ha.h_2(Integer.valueOf(index < 3 ? shortMin : longMin), Boolean.FALSE));
    }
    int doneMin;
    int round;
    // doneMin counts the round's minutes finished before this phase. With 25/5/15: focus at cycle
    // 5 has position 1, so doneMin is 30 and the round is 2.
    if (phase.equals("focus")) {
        int position = cycle % 4;
        doneMin = (focusMin + shortMin) * position;
        round = position + 1;
    } else if (phase.equals("long")) {
        doneMin = (focusMin * 4) + (shortMin * 3);
        round = 4;
    } else {
        int previous = cycle - 1;
        int position = (previous < 0 ? 0 : previous) % 4;
        round = position + 1;
        doneMin = (focusMin * round) + (position * shortMin);
    }
    Iterator it = segments.iterator();
    // Sum of all eight segments: 4×25 + 3×5 + 15 = 130 with the defaults.
    int totalMin = 0;
    while (it.hasNext()) {
        totalMin += ((Number) ((ha.h_2) it.next()).J).intValue();
    }
    long remainingMs = timerState.remainingMs(now);
    // One minute is added to the whole minutes left: 90,000 ms shows 2, 0 ms shows 1, and exactly
    // 120,000 ms shows 3.
    int leftMin = (int) ((remainingMs / 60000L) + 1L);
    String roundText = I18n.text(context, "live.round", new ha.h_2[]{new ha.h_2("n", Integer.valueOf(round))});
    x4.c_2 builder = new x4.c_2(context, "focus-run");
    Notification notification = builder.A;
    notification.icon = R.drawable.ic_stat_mark;
    builder.e = x4.c_2.d(title);
    String task = timerState.task;
    String chipText = null;
    if (eb.h_2.k0(task)) {
        task = null;
    }
    String leftText = paused ? I18n.text(context, "focus.left", new ha.h_2[]{new ha.h_2("m", Integer.valueOf(leftMin))}) : null;
    builder.f = x4.c_2.d(ia.m_2.o0(ia.l_2.b0(new String[]{task, roundText, leftText}), " · ", null, null, null, 62));
    builder.n = x4.c_2.d(roundText);
    builder.s = focusing ? "stopwatch" : "reminder";
    builder.h = PendingIntent.getActivity(context, OPEN_REQUEST, new Intent(context, MainActivity.class).setData(Uri.parse("net.galverex.app://open/focus")).addFlags(268435456), 201326592);
    int elapsedMin = (int) (timerState.elapsedMs(now) / 60000L);
    x4.g_2 style = new x4.g_2();
    style.f = true;
    ArrayList styleSegments = new ArrayList<>();
    ArrayList points = new ArrayList<>();
    Iterator it2 = segments.iterator();
    int offset = 0;
    // offset is the running end of each segment, and points mark the end of each focus block: 25,
    // 55, 85 and 115 with the defaults.
    while (it2.hasNext()) {
        ha.h_2 segment = (ha.h_2) it2.next();
        int minutes = ((Number) segment.J).intValue();
        boolean isFocus = (Boolean) segment.K;
        x4.f_2 styleSegment = new x4.f_2(minutes);
        styleSegment.b = isFocus ? -1750963 : -13589396;
        styleSegments.add(styleSegment);
        offset += minutes;
        if (isFocus) {
            x4.e_2 point = new x4.e_2();
            point.a = offset;
            point.b = -1750963;
            points.add(point);
        }
    }
    style.j(styleSegments);
    if (style.c == null) {
        style.c = new ArrayList<>();
    }
    style.c.clear();
    Iterator it3 = points.iterator();
    while (it3.hasNext()) {
        x4.e_2 point = (x4.e_2) it3.next();
        if (style.c == null) {
            style.c = new ArrayList<>();
        }
        // A point at 0, which happens only when focusMin is 0, is left out.
        if (point.a > 0) {
            style.c.add(point);
        }
    }
    // Progress in minutes is the finished part of the round plus the time elapsed in this phase,
    // passed with the bounds 0 and totalMin.
    style.d = gc.l_2.h(doneMin + elapsedMin, 0, totalMin);
    builder.f(style);
    if (paused) {
        // Rounds the remaining time up to whole seconds, so a partial second still counts: 61,001
        // ms gives 62 s, shown as "1:02".
        long seconds = (remainingMs + 999) / 1000;
        chipText = I18n.text(context, "live.pausedChip", new ha.h_2[]{new ha.h_2("t", String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2)))});
    }
    builder.e(2, true);
    builder.r = true;
    builder.c().putBoolean("android.requestPromotedOngoing", true);
    builder.e(8, true);
    if (chipText != null && !eb.h_2.k0(chipText)) {
        builder.g = chipText;
        if (Build.VERSION.SDK_INT < 36) {
            builder.c().putString("android.shortCriticalText", chipText);
        }
    }
    if (!paused) {
        builder.l = true;
        builder.c().putBoolean("android.chronometerCountDown", true);
        // While running, the notification time is the phase end, so the countdown reaches zero
        // when the end alarm is due; otherwise it is 0.
        notification.when = "running".equals(status) ? timerState.remainingMs(now) + now : 0L;
        builder.k = true;
    }
    // The first button switches between resume and pause; each button has its own request code and
    // action.
    if (paused) {
        builder.a(I18n.text(context, "focus.resume"), makeAlarmIntent(RESUME_REQUEST, context, ACTION_RESUME));
    } else {
        builder.a(I18n.text(context, "focus.pause"), makeAlarmIntent(PAUSE_REQUEST, context, ACTION_PAUSE));
    }
    builder.a(I18n.text(context, "focus.skip"), makeAlarmIntent(SKIP_REQUEST, context, ACTION_SKIP));
    builder.a(I18n.text(context, "focus.stop"), makeAlarmIntent(STOP_REQUEST, context, ACTION_STOP));
    return builder.b();
}

public static void pauseTimer(Context context) {
    long now = System.currentTimeMillis();
    TimerState state = loadState(context);
    // Only a running timer pauses; a call while paused or idle does nothing.
    if (state.status.equals("running")) {
        // The elapsed time at the moment of pausing is passed in the accMs position, which carries
        // the time already spent into the paused state.
        TimerState pausedState = TimerState.copy(state, "paused", null, 0L, 0L, state.elapsedMs(now), null, 0, 0, 0, 0, 1006);
        saveState(context, pausedState);
        // Cancelling the end alarm stops a paused phase from ending on its old schedule.
        cancelAlarm(context);
        if (Build.VERSION.SDK_INT >= 33 && l3.c_2.p(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        createChannels(context);
        try {
            new x4.l_2(context).a(NOTIFY_RUN, buildOngoingNotification(context, pausedState, now));
        } catch (SecurityException ignored) {
        }
    }
}

public static PendingIntent makeAlarmIntent(int requestCode, Context context, String action) {
    // Every alarm and notification-action broadcast goes to FocusAlarm, and the action tells them
    // apart.
    Intent intent = new Intent(context, FocusAlarm.class).setAction(action);
    return PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
}

public static void saveState(Context context, TimerState timerState) {
    try {
        SharedPreferences preferences = Util.getPrefs(0, context, "ws", "getSharedPreferences(...)");
        // Writes all ten fields; the keys must match the ones loadState reads.
        String string = new JSONObject().put("status", timerState.status).put("phase", timerState.phase).put("durationMs", timerState.durationMs).put("startedAt", timerState.startedAt).put("accMs", timerState.accMs).put("task", timerState.task).put("cycle", timerState.cycle).put("focusMin", timerState.focusMin).put("shortMin", timerState.shortMin).put("longMin", timerState.longMin).toString();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("timer", string);
        // apply() writes in the background, while the listeners and widgets below get the new
        // state at once.
        editor.apply();
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((va.c_2) it.next()).k(timerState);
        }
        WidgetHelper.refreshAll(context);
    } catch (Throwable thrown) {
        // Checked JSON errors, and anything a listener or the widget refresh throws, propagate
        // unchecked.
        throw rethrow(thrown);
    }
}

/**
 * Moves to the next phase without finishing the current one. Unlike advancePhase, it works from
 * any status, including idle. It posts no completion notice and launches no pomodoroStartTask.
 */
public static void skipPhase(Context context) {
    TimerState state = loadState(context);
    String phase = state.phase;
    // Chooses long or short from cycle + 1, the same way advancePhase does.
    String nextPhase = phase.equals("focus") ? (state.cycle + 1) % 4 == 0 ? "long" : "short" : "focus";
    saveState(context, TimerState.copy(state, "idle", nextPhase, phaseMinutes(state, nextPhase) * 60000L, 0L, 0L, null, 0, 0, 0, 0, 992));
    cancelAlarm(context);
    new x4.l_2(context).b.cancel(null, NOTIFY_RUN);
}

public static void startTimer(Context context) {
    long now = System.currentTimeMillis();
    TimerState state = loadState(context);
    // Starting a timer that is already running does nothing.
    if (!state.status.equals("running")) {
        // From idle, the duration is reset to the full length of the current phase; from paused,
        // this step is skipped and the stored duration is kept.
        if (state.status.equals("idle")) {
            state = TimerState.copy(state, null, null, phaseMinutes(state, state.phase) * 60000L, 0L, 0L, null, 0, 0, 0, 0, 1003);
        }
        TimerState runningState = TimerState.copy(state, "running", null, 0L, now, 0L, null, 0, 0, 0, 0, 1014);
        saveState(context, runningState);
        // The alarm is set for the phase end, which is now plus the remaining time.
        long endAt = "running".equals(runningState.status) ? runningState.remainingMs(now) + now : 0L;
        context.getSystemService(AlarmManager.class).setAndAllowWhileIdle(0, endAt, makeAlarmIntent(END_REQUEST, context, ACTION_END));
        if (Build.VERSION.SDK_INT >= 33 && l3.c_2.p(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        createChannels(context);
        try {
            new x4.l_2(context).a(NOTIFY_RUN, buildOngoingNotification(context, runningState, now));
        } catch (SecurityException ignored) {
        }
    }
}

public static TimerState loadState(Context context) {
    // A missing entry is parsed as "{}", so every field takes its default: idle, focus, 25/5/15
    // minutes, a 25-minute duration and cycle 0.
    String string = PrefsHelper.getPrefs(0, context, "ctx", "ws", "getSharedPreferences(...)").getString("timer", null);
    try {
        JSONObject json = new JSONObject(string != null ? string : "{}");
        return new TimerState(json.optString("status", "idle"), json.optString("phase", "focus"), json.optLong("durationMs", 25 * 60000), json.optLong("startedAt"), json.optLong("accMs"), json.optString("task"), json.optInt("cycle"), json.optInt("focusMin", 25), json.optInt("shortMin", 5), json.optInt("longMin", 15));
    } catch (Exception ignored) {
        return new TimerState("idle", "focus", 25 * 60000, 0L, 0L, "", 0, 25, 5, 15);
    }
}

// Rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
