/*
 * Tests the focus timer by calling FocusTimer directly and by handing FocusAlarm intents for
 * pause, resume, skip, stop and end. After each step it reads the saved TimerState, the running
 * and done notifications and the scheduled alarms from Robolectric shadows. A phase is ended
 * without waiting by rewriting its saved start time and then sending the end action. Completed
 * focus blocks are read back from the app database, where the focus_sessions table and the outbox
 * both fill in the background. tearDown closes and clears the static AppDb instance so each test
 * opens its own database.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.sync.DbKt;
import app.sync.FocusSessionRow;
import app.sync.OutboxRow;

import java.util.List;
import java.util.concurrent.Executors;

import net.galverex.app.FocusAlarm;
import net.galverex.app.data.AppDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Pomodoro timer, its ongoing notification and actions through FocusAlarm, and the session log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FocusTimerTest {
    private Context ctx;
    /**
     * Its shadow returns posted notifications by id, such as NOTIFY_RUN and NOTIFY_DONE.
     */
    private NotificationManager nm;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that the timer's notifications are posted and can be checked through the
        // shadow.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ctx = app;
        nm = app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        // AppDb keeps a static instance; closing and nulling it keeps one test's database from
        // carrying into the next.
        if (AppDb.instance != null) {
            AppDb.instance.close();
            AppDb.instance = null;
        }
    }

    private void alarm(String action) {
        // Calls onReceive directly instead of broadcasting, so the state change is complete before
        // the next assertion.
        new FocusAlarm().onReceive(ctx, new Intent(action));
    }

    private Notification running() {
        return shadowOf(nm).getNotification(FocusTimer.NOTIFY_RUN);
    }

    private String firstAction() {
        // The first button switches between pause and resume, so its title shows whether the
        // notification reflects a running or a paused timer.
        return String.valueOf(running().actions[0].title);
    }

    /** Lets the running phase end now: its start moves back by the whole phase length. */
    private void endPhase() {
        TimerState s = FocusTimer.loadState(ctx);
        // For a 25-minute focus phase, the start is moved back by 1,500,000 ms, so its end is
        // already past when the end action arrives.
        FocusTimer.saveState(ctx, TimerState.copy(s, null, null, 0L, s.startedAt - s.durationMs, 0L, null, 0, 0, 0, 0, 0x3F7));
        alarm(FocusTimer.ACTION_END);
    }

    /**
     * Runs a raw SQL query against AppDb on a fresh single-thread executor and blocks on the
     * future, so the database is never read on the test thread; map turns each row into a
     * FocusSessionRow or an OutboxRow.
     */
    private <T> List<T> read(String sql, kotlin.jvm.functions.Function1<s7.c_2, T> map) throws Exception {
        AppDb db = AppDb.getInstance(ctx);
        return Executors.newSingleThreadExecutor().submit(() -> (List<T>) l3.c_2.M(db,
                (va.c_2) c -> DbKt.rows((s7.a_2) c, sql, new Object[0], map), true, false)).get();
    }

    private List<FocusSessionRow> sessions() throws Exception {
        return read("SELECT * FROM focus_sessions", DbKt::sessionOf);
    }

    @Test
    public void aBlockShowsItsNotificationAndPauseResumeSkipStopWork() {
        FocusTimer.startTimer(ctx);
        assertEquals("running", FocusTimer.loadState(ctx).status);
        Notification n = running();
        assertNotNull(n);
        // The running notification has three buttons, and while running the first one is pause.
        assertEquals(3, n.actions.length);
        assertEquals(I18n.text(ctx, "focus.pause"), firstAction());
        // One round 25/5/15: 4*25 + 3*5 + 15 minutes.
        assertEquals(130, n.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // Starting a phase schedules exactly one alarm, for the end of the phase.
        assertEquals(1, shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        alarm(FocusTimer.ACTION_PAUSE);
        assertEquals("paused", FocusTimer.loadState(ctx).status);
        assertEquals(I18n.text(ctx, "focus.resume"), firstAction());
        // Pausing cancels the end alarm, so no alarm remains while the timer is paused.
        assertTrue(shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        alarm(FocusTimer.ACTION_RESUME);
        assertEquals("running", FocusTimer.loadState(ctx).status);
        assertEquals(I18n.text(ctx, "focus.pause"), firstAction());

        // Skipping the focus phase moves on to the short break but leaves the timer idle instead
        // of starting it, and removes the running notification.
        alarm(FocusTimer.ACTION_SKIP);
        TimerState skipped = FocusTimer.loadState(ctx);
        assertEquals("idle", skipped.status);
        assertEquals("short", skipped.phase);
        assertNull(running());

        FocusTimer.startTimer(ctx);
        // Stopping after a fresh start returns to an idle focus phase.
        alarm(FocusTimer.ACTION_STOP);
        TimerState stopped = FocusTimer.loadState(ctx);
        assertEquals("idle", stopped.status);
        assertEquals("focus", stopped.phase);
        assertNull(running());
        // Stop is silent: no "done" notification.
        assertNull(shadowOf(nm).getNotification(FocusTimer.NOTIFY_DONE));
    }

    @Test
    public void fourBlocksEndInTheLongBreakAndAreLoggedAsSessions() throws Exception {
        // Each pass runs one focus block to its end, and for the first three also the short break
        // after it; cycle counts finished focus blocks, so block 4 gives cycle 4 and the long
        // phase.
        for (int block = 1; block <= 4; block++) {
            FocusTimer.startTimer(ctx);
            endPhase();
            TimerState s = FocusTimer.loadState(ctx);
            assertEquals(block, s.cycle);
            assertEquals(block < 4 ? "short" : "long", s.phase);
            // Every focus end posts the done notification, titled with the focusDone text.
            assertEquals(I18n.text(ctx, "notify.focusDone"), String.valueOf(shadowOf(nm).getNotification(FocusTimer.NOTIFY_DONE).extras.getCharSequence(Notification.EXTRA_TITLE)));
            if (block < 4) {
                FocusTimer.startTimer(ctx);
                endPhase();
                assertEquals("focus", FocusTimer.loadState(ctx).phase);
            }
        }
        // After the fourth block the idle long break lasts 15 × 60000 = 900000 ms.
        assertEquals(15 * 60000L, FocusTimer.loadState(ctx).durationMs);
        // A late end alarm on the idle timer changes nothing.
        alarm(FocusTimer.ACTION_END);
        assertEquals("long", FocusTimer.loadState(ctx).phase);

        // The logger runs in the background: wait for its four sessions and their upload queue.
        List<FocusSessionRow> rows = sessions();
        // Polls up to 100 times at 50 ms until there are four sessions and four outbox rows, since
        // both are written in the background.
        for (int i = 0; i < 100 && (rows.size() < 4 || read("SELECT * FROM outbox", DbKt::outboxOf).size() < 4); i++) {
            Thread.sleep(50);
            rows = sessions();
        }
        assertEquals(4, rows.size());
        // Each logged session records the full 25 minutes of its focus block, in pomodoro mode.
        assertEquals(25, rows.get(0).minutes);
        assertEquals("pomodoro", rows.get(0).mode);
        // Each session is queued for upload to the server.
        List<OutboxRow> queued = read("SELECT * FROM outbox", DbKt::outboxOf);
        assertEquals(4, queued.size());
        assertEquals("focus.log", queued.get(0).kind);
    }
}
