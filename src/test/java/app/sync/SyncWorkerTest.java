/*
 * Runs SyncWorker and SyncRepository against a StubServer seeded with one user, one catalog item,
 * one category and one task, then compares Room tables, the outbox and the requests the server
 * recorded. setUp gives each test its own WorkManager and database, and tearDown closes both.
 * signIn starts sync through WorkManager and polls until it settles. runWorker instead runs a
 * SyncWorker directly with a chosen force flag and attempt number. read and count query the
 * database on a worker thread and are used after either path.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import app.core.AuthManager;
import java.util.List;
import java.util.concurrent.Executors;
import keystore.AndroidKeyStoreProvider;
import kotlinx.coroutines.Dispatchers;
import net.galverex.app.data.AppDb;
import net.galverex.app.data.SyncWorker;
import net.galverex.app.Launcher;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/** SyncWorker fills Room from the stub server, uploads the outbox, retries while dirty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncWorkerTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts its own server with
     * only the setUp seed plus what that test adds.
     */
    private final StubServer server = new StubServer();
    private Context ctx;
    private AppDb db;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        server.addCatalogItem("en", "clock", "swg", "Clock", "time", false);
        server.addCategory("en", "time", "swg", "Time");
        server.addTask("ann@example.com", "Buy milk", "2026-12-20", "1");
        ctx = RuntimeEnvironment.getApplication();
        Launcher.online(ctx);
        // androidx.startup does not run WorkManagerInitializer under Robolectric, and a WorkManager kept from an
        // earlier test would run workers on that test's Application: each test gets its own, as a new process would.
        workManager = WorkManagerImplExtKt.createWorkManager(ctx, new Configuration.Builder().build());
        // With the delegate set, WorkManager.getInstance(ctx) returns this instance, which signIn
        // polls.
        WorkManagerImpl.setDelegate(workManager);
        // getInstance caches the database in AppDb.instance; tearDown closes it and clears that
        // field, so the next test opens a new one.
        db = AppDb.getInstance(ctx);
    }

    @After
    public void tearDown() {
        WorkManagerImplExtKt.close(workManager);
        server.stop();
        db.close();
        AppDb.instance = null;
    }

    /**
     * Passes "force" as input data and the attempt number through Launcher.workerParameters, then
     * blocks on startWork's future to get the worker's Result for that attempt.
     */
    private ListenableWorker.Result runWorker(boolean force, int attempt) throws Exception {
        Data input = new Data.Builder().putBoolean("force", force).build();
        WorkerParameters params = Launcher.workerParameters(input, attempt);
        return new SyncWorker(ctx, params).startWork().get();
    }

    /**
     * Runs sql with no bind arguments through DbKt.rows and maps each row with map.
     */
    private <T> List<T> read(String sql, kotlin.jvm.functions.Function1<s7.c_2, T> map) {
        return (List<T>) l3.c_2.M(db, (va.c_2) c -> DbKt.rows((s7.a_2) c, sql, new Object[0], map), true, false);
    }

    private int count(String table) throws Exception {
        // Maps every row to 1 and takes the list size; the query runs on a separate thread because
        // Room by default refuses queries on the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> read("SELECT * FROM " + table, s -> 1).size()).get();
    }

    /** Signs in (which queues ws-sync and ws-sync-now) and waits for that work to finish; the ws-sync-now state. */
    private WorkInfo.State signIn() throws Exception {
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        WorkManager wm = WorkManager.getInstance(ctx);
        WorkInfo now = null;
        // Polls at most 100 times, 100 ms apart, which gives the work about ten seconds.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            // WorkManager starts each worker on the main thread, which is this test's paused looper.
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("ws-sync-now").get();
            now = infos.isEmpty() ? null : infos.get(0);
            List<WorkInfo> periodic = wm.getWorkInfosForUniqueWork("ws-sync").get();
            // The periodic ws-sync counts as settled when it is absent or not RUNNING, so tables
            // are read only after both unique works have stopped writing.
            boolean idle = periodic.isEmpty() || periodic.get(0).getState() != WorkInfo.State.RUNNING;
            if (now != null && now.getState().isFinished() && idle) break;
        }
        return now.getState();
    }

    @Test
    public void wsSyncNowFillsRoomFromTheServer() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, signIn());
        assertEquals(1, count("catalog"));
        assertEquals(1, count("categories"));
        assertEquals(1, count("tasks"));
    }

    @Test
    public void aTaskDoneLocallyGoesUpThroughTheOutbox() throws Exception {
        signIn();
        TaskRow task = Executors.newSingleThreadExecutor().submit(() -> read("SELECT * FROM tasks", DbKt::taskOf).get(0)).get();
        SyncRepository repo = new SyncRepository(ctx);
        // completeTask is a suspend function; runBlocking on the IO dispatcher runs it to
        // completion, and it leaves one outbox row.
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.completeTask(task, true, cont));
        assertEquals(1, count("outbox"));

        assertEquals(ListenableWorker.Result.success(), runWorker(false, 0));
        assertEquals(0, count("outbox"));
        JSONObject onServer = server.rows("ann@example.com", "tasks").get(0);
        assertTrue(onServer.getBoolean("done"));
        // The upload went up in a single /v1/sync/op request.
        assertEquals(1, server.requests("/v1/sync/op").size());
    }

    @Test
    public void aFailedUploadStaysDirtyAndTheWorkerRetries() throws Exception {
        signIn();
        SyncRepository repo = new SyncRepository(ctx);
        TaskRow ghost = new TaskRow("todo:gone", "todo", "gone", "Gone", "", "", false, 1L, 1L, false);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.completeTask(ghost, true, cont));

        assertEquals(ListenableWorker.Result.retry(), runWorker(false, 0));
        List<OutboxRow> left = Executors.newSingleThreadExecutor().submit(() -> read("SELECT * FROM outbox", DbKt::outboxOf)).get();
        // After one failed run the row records one attempt, a non-empty error and a retry time in
        // the future.
        assertEquals(1, left.get(0).attempts);
        assertNotEquals("", left.get(0).lastError);
        assertTrue(left.get(0).nextAt > System.currentTimeMillis());
        // After five runs the worker gives up until the next schedule, with the row still queued.
        assertEquals(ListenableWorker.Result.success(), runWorker(true, 5));
        assertEquals(1, count("outbox"));
    }

    @Test
    public void aHabitCheckStaysDirtyWhileALaterOneIsQueued() throws Exception {
        // addHabit returns the created habit as JSON; its "id" is what the local checks refer to.
        String habit = server.addHabit("ann@example.com", "Read", "\uD83D\uDCD6", "{\"target\":3}").getString("id");
        signIn();
        SyncRepository repo = new SyncRepository(ctx);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.updateHabitToday(habit, 1, cont));
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.updateHabitToday(habit, 1, cont));
        // Only the first check (count 1) has gone up when the habits are pulled again.
        OutboxRow first = Executors.newSingleThreadExecutor().submit(() -> read("SELECT * FROM outbox ORDER BY seq", DbKt::outboxOf).get(0)).get();
        // Only the first queued operation is replayed; the second stays in the outbox.
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.replayOperation(first, cont));
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.syncHabits(cont));
        HabitCheckRow check = (HabitCheckRow) kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> db.focusSessionDao().getCheck(habit, java.time.LocalDate.now().toString(), cont));
        // The local count stays 2, above the server's 1, because a later check is still queued.
        assertEquals(2, check.count);
    }

    @Test
    public void signedOutTheWorkerDoesNothing() throws Exception {
        // No sign-in happened, so even a forced run succeeds without asking the server for tasks.
        assertEquals(ListenableWorker.Result.success(), runWorker(true, 0));
        assertTrue(server.requests("/v1/sync/tasks").isEmpty());
        // If the database file was never created, the && stops count from running.
        assertFalse(ctx.getDatabasePath("ws-local.db").exists() && count("tasks") > 0);
    }
}
