/*
 * Tests habit reminders against a StubServer with one user and a "Water" habit whose config lists
 * two times, 08:00 and 20:00. setUp signs in, cancels the work that sign-in queues and syncs the
 * habits into AppDb, so that HabitReminderScheduler finds the habit locally. Each test sets the
 * local hour by swapping the default time zone while the real clock keeps running. It then reads
 * the scheduled alarms, fires their saved intents as broadcasts and presses notification buttons
 * the same way. tearDown restores the zone and closes the WorkManager, the server and the
 * database.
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
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import app.sync.HabitCheckRow;
import app.sync.SyncRepository;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import keystore.AndroidKeyStoreProvider;
import kotlinx.coroutines.Dispatchers;
import net.galverex.app.data.AppDb;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import server.StubServer;

/** A habit's "at" times become its alarms; the alarm posts the habits notification; Done logs today, Later re-alarms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HabitReminderTest {
    private final StubServer server = new StubServer();
    /**
     * Holds the zone in effect when the test starts; tearDown restores it, because localTimeIs
     * changes the process-wide default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Context ctx;
    private AppDb db;
    private String habitId;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        habitId = server.addHabit("ann@example.com", "Water", "\uD83D\uDCA7", "{\"at\":[\"08:00\",\"20:00\"],\"lvl\":\"on\"}").getString("id");
        ctx = RuntimeEnvironment.getApplication();
        shadowOf((Application) ctx).grantPermissions("android.permission.POST_NOTIFICATIONS");
        db = AppDb.getInstance(ctx);
        // As in SyncWorkerTest: a WorkManager of this test's own; the sync work signing in queues is not this job's.
        workManager = WorkManagerImplExtKt.createWorkManager(ctx, new Configuration.Builder().build());
        WorkManagerImpl.setDelegate(workManager);
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        workManager.cancelAllWork().getResult().get();
        SyncRepository repo = new SyncRepository(ctx);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.syncHabits(cont));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        WorkManagerImplExtKt.close(workManager);
        server.stop();
        db.close();
        AppDb.instance = null;
    }

    /** The wall clock stays real; the zone is chosen so that it is now about [hour]:00 here. */
    private void localTimeIs(int hour) {
        // Minutes since UTC midnight right now, from 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60_000L % 1440;
        // The offset in minutes that makes local time hour:00, brought into 0..1439 by the double
        // modulo because Java's % can be negative. For example, at 22:10 UTC with hour 5: (300 −
        // 1330) % 1440 = −1030, and adding 1440 gives 410.
        long offset = ((hour * 60 - utcMinute) % 1440 + 1440) % 1440;
        // Offsets above 720 minutes become negative, so the zone stays within ±12 hours. 410
        // minutes stays +06:50, and 22:10 UTC reads 05:00 locally.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (offset > 720 ? offset - 1440 : offset) * 60)));
    }

    private long today(int hour) {
        // Epoch milliseconds of hour:00 on today's local date in the current default zone,
        // compared with the scheduler's trigger times.
        return LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private List<ShadowAlarmManager.ScheduledAlarm> schedule() throws Exception {
        // Runs the scheduler synchronously and then returns every alarm the AlarmManager shadow
        // holds, not only the ones this call set.
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> HabitReminderScheduler.INSTANCE.scheduleHabitAlarms(ctx, cont));
        return alarms().getScheduledAlarms();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(ctx.getSystemService(AlarmManager.class));
    }

    private List<Notification> posted() {
        return shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private void waitFor(Supplier<Boolean> cond) throws Exception {
        // Up to 200 rounds of idling the main looper and sleeping 30 ms, about six seconds,
        // because the broadcast's handling completes asynchronously.
        for (int i = 0; i < 200 && !cond.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(cond.get());
    }

    private HabitCheckRow check() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> (HabitCheckRow) kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> db.focusSessionDao().getCheck(habitId, LocalDate.now().toString(), cont))).get();
    }

    /** Fires the next habit alarm and waits for its notification. */
    private Notification fireReminder() throws Exception {
        // At 05:00 the only alarm pending is the one for 08:00.
        localTimeIs(5);
        List<ShadowAlarmManager.ScheduledAlarm> set = schedule();
        assertEquals(1, set.size());
        // Sends the alarm's saved intent as an ordinary broadcast, in place of the alarm going
        // off.
        ctx.sendBroadcast(shadowOf(set.get(0).operation).getSavedIntent());
        waitFor(() -> posted().size() == 1);
        return posted().get(0);
    }

    @Test
    public void atTimesGiveAlarmsAndTheAlarmPostsTheReminder() throws Exception {
        localTimeIs(5);
        List<ShadowAlarmManager.ScheduledAlarm> morning = schedule();
        // One alarm per habit: its next "at" time; the 20:00 one is set once 08:00 has passed.
        assertEquals(1, morning.size());
        assertEquals(today(8), morning.get(0).getTriggerAtMs());
        Intent fired = shadowOf(morning.get(0).operation).getSavedIntent();
        // The receiver finds the habit through the action and the id extra.
        assertEquals("net.galverex.app.habit.0", fired.getAction());
        assertEquals(habitId, fired.getStringExtra("id"));
        // At 12:00, 08:00 has passed, so the same call now sets the 20:00 alarm, and there is
        // still only one alarm in all.
        localTimeIs(12);
        List<ShadowAlarmManager.ScheduledAlarm> evening = schedule();
        assertEquals(1, evening.size());
        assertEquals(today(20), evening.get(0).getTriggerAtMs());

        Notification n = fireReminder();
        assertEquals("habits", n.getChannelId());
        // The title is the habit's emoji followed by its name.
        assertEquals("\uD83D\uDCA7 Water", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, n.actions.length);
        assertEquals("Done", n.actions[0].title.toString());
        assertEquals("Later", n.actions[1].title.toString());
    }

    @Test
    public void doneLogsTodaysCheckAndEndsTodaysAlarms() throws Exception {
        Notification n = fireReminder();
        // The reminder alone records nothing for today.
        assertNull(check());
        // Pressing Done means broadcasting the first button's saved intent; the wait that follows
        // ends when the notification has been removed.
        ctx.sendBroadcast(shadowOf(n.actions[0].actionIntent).getSavedIntent());
        waitFor(() -> posted().isEmpty());
        HabitCheckRow row = check();
        assertNotNull(row);
        assertTrue(row.done);
        assertEquals(1, row.count);
        // The check is stored as done with count 1 and with pending set.
        assertTrue(row.pending);
        // Scheduling again after today's check yields no alarm for the habit.
        assertEquals(0, schedule().size());
    }

    @Test
    public void laterSetsAnAlarmTenMinutesOn() throws Exception {
        Notification n = fireReminder();
        // Taken before the broadcast, so the later alarm can be bounded on both sides, between
        // before + 10 minutes and now + 10 minutes.
        long before = System.currentTimeMillis();
        ctx.sendBroadcast(shadowOf(n.actions[1].actionIntent).getSavedIntent());
        waitFor(() -> posted().isEmpty());
        ShadowAlarmManager.ScheduledAlarm later = null;
        // Picks out the alarm whose action is habit.later from all those scheduled.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            if ("net.galverex.app.habit.later".equals(shadowOf(a.operation).getSavedIntent().getAction())) later = a;
        }
        assertNotNull(later);
        assertEquals(habitId, shadowOf(later.operation).getSavedIntent().getStringExtra("id"));
        assertTrue(later.getTriggerAtMs() >= before + 600_000L && later.getTriggerAtMs() <= System.currentTimeMillis() + 600_000L);
        // Later only moves the reminder; no check is logged.
        assertNull(check());
    }
}
