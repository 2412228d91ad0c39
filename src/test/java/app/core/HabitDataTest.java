/*
 * Tests two device-data features against a StubServer account. The first is a steps habit that is
 * checked off once Health Connect's step total for today reaches its goal; the second is a pair of
 * birthday notifications built from the contacts provider. setUp starts the server, opens AppDb
 * and installs a WorkManager of the test's own as the delegate, so that enqueued work can be
 * inspected and cancelled. tearDown clears the fake Health Connect data, closes that WorkManager,
 * stops the server and drops the static AppDb instance. Health Connect is replaced by a binder
 * service registered as "healthconnect", and contacts by the nested provider.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.health.connect.aidl.IHealthConnectService;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import app.contacts.BirthdayReminders;
import app.sync.HabitCheckRow;
import app.sync.SyncRepository;
import health.HealthConnectProvider;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.Executors;
import keystore.AndroidKeyStoreProvider;
import kotlinx.coroutines.Dispatchers;
import net.galverex.app.Launcher;
import net.galverex.app.data.AppDb;
import net.galverex.app.device.BirthdayWorker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;
import server.StubServer;

/** A steps habit is logged from Health Connect's count; birthdays today and tomorrow are notified. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HabitDataTest {
    private final StubServer server = new StubServer();
    private Context ctx;
    private AppDb db;
    private WorkManagerImpl workManager;

    /** The contacts provider: birthday rows of two contacts, today and tomorrow. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // query ignores the URI, selection and sort and always returns the same two rows in
            // the requested projection, so the projection must have exactly two columns: a name,
            // then a date. Otherwise addRow throws.
            MatrixCursor c = new MatrixCursor(projection);
            // LocalDate.toString gives yyyy-MM-dd, so substring(5) keeps MM-dd, and the value has
            // the form "--MM-dd": a birthday with no year, falling today.
            c.addRow(new Object[] {"Ann", "--" + LocalDate.now().toString().substring(5)});
            // Tomorrow's month and day in a full date with a year. withYear adjusts a day that
            // 1990 lacks, so a tomorrow of 29 February becomes 28 February.
            c.addRow(new Object[] {"Bob", LocalDate.now().plusDays(1).withYear(1990).toString()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        ctx = RuntimeEnvironment.getApplication();
        shadowOf((Application) ctx).grantPermissions("android.permission.POST_NOTIFICATIONS");
        db = AppDb.getInstance(ctx);
        // This WorkManager replaces the global one through setDelegate, so work queued by sign-in
        // or by BirthdayReminders lands where the test can query and cancel it.
        workManager = WorkManagerImplExtKt.createWorkManager(ctx, new Configuration.Builder().build());
        WorkManagerImpl.setDelegate(workManager);
    }

    @After
    public void tearDown() {
        // Removes the steps added through the static HealthConnectProvider calls, so they do not
        // carry into the next test.
        HealthConnectProvider.clear();
        WorkManagerImplExtKt.close(workManager);
        server.stop();
        db.close();
        // Nulling the static instance makes the next getInstance open a fresh database.
        AppDb.instance = null;
    }

    private HabitCheckRow check(String habitId) throws Exception {
        // Reads today's check row for the habit through the DAO's suspend getCheck, run with
        // runBlocking on the IO dispatcher inside a fresh single-thread executor; null means no
        // check is stored for today.
        return Executors.newSingleThreadExecutor().submit(() -> (HabitCheckRow) kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> db.focusSessionDao().getCheck(habitId, LocalDate.now().toString(), cont))).get();
    }

    @Test
    public void stepsHabitIsLoggedWhenHealthConnectCountsEnoughSteps() throws Exception {
        // The habit's config names steps as its source, with a goal of 8000.
        String habitId = server.addHabit("ann@example.com", "Walk", "\uD83D\uDEB6", "{\"src\":\"steps\",\"steps\":8000}").getString("id");
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        // Cancels the work that sign-in queued, so only the explicit syncHabits call below pulls
        // the habit into the local database.
        workManager.cancelAllWork().getResult().get();
        SyncRepository repo = new SyncRepository(ctx);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.syncHabits(cont));
        // Written with commit, which returns only after the write, so the flag is stored before
        // the calls below.
        ctx.getSharedPreferences("ws", 0).edit().putString("dev.health", "1").commit();
        // Health Connect reads its grants from the package's requested-permission flags.
        PackageInfo info = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            // Only READ_STEPS gets the granted flag; if the package does not request that
            // permission, no flag changes.
            if (info.requestedPermissions[i].equals("android.permission.health.READ_STEPS")) info.requestedPermissionsFlags[i] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        }
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, HealthConnectProvider.service());
        // Start of today in the default zone, so both step records fall on today's date.
        long morning = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The first record holds 5000 steps, below the 8000 goal, so the scheduler run after it
        // must leave the habit unchecked.
        HealthConnectProvider.addSteps("com.example.watch", Instant.ofEpochMilli(morning), Instant.ofEpochMilli(morning + 60_000L), 5000);

        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> HabitReminderScheduler.INSTANCE.scheduleStepReminders(ctx, cont));
        assertNull(check(habitId));
        // A second, adjacent minute of 3500 steps brings the total to 8500, which reaches 8000, so
        // the next run stores the check as done with count 1.
        HealthConnectProvider.addSteps("com.example.watch", Instant.ofEpochMilli(morning + 60_000L), Instant.ofEpochMilli(morning + 120_000L), 3500);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> HabitReminderScheduler.INSTANCE.scheduleStepReminders(ctx, cont));
        HabitCheckRow row = check(habitId);
        assertNotNull(row);
        assertTrue(row.done);
        assertEquals(1, row.count);
    }

    @Test
    public void birthdaysTodayAndTomorrowGiveTwoNotifications() throws Exception {
        // Registers the fake provider under the contacts authority, so contact queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf((Application) ctx).grantPermissions("android.permission.READ_CONTACTS");
        ctx.getSharedPreferences("ws", 0).edit().putString("dev.bday", "1").commit();
        BirthdayReminders.update(ctx);
        // update enqueues unique work named "birthday"; a single entry shows it was queued once.
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("birthday").get();
        assertEquals(1, work.size());

        // Runs the worker directly instead of through WorkManager; get blocks until startWork's
        // result is ready, so the notifications exist when it returns.
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        assertEquals(ListenableWorker.Result.success(), new BirthdayWorker(ctx, params).startWork().get());
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // Ids 7000 and 7001 hold today's and tomorrow's notifications, and a total of two shows
        // that no other notification was posted.
        Notification today = shadowOf(nm).getNotification(7000);
        Notification tomorrow = shadowOf(nm).getNotification(7001);
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        assertEquals("birthday", today.getChannelId());
        assertEquals("Today is Ann's birthday", today.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Tomorrow is Bob's birthday", tomorrow.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent of the notification carries the app-scheme link to open/me.
        assertEquals("net.galverex.app://open/me", shadowOf(today.contentIntent).getSavedIntent().getDataString());
    }
}
