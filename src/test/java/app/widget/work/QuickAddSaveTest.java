package app.widget.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.core.AuthManager;
import app.core.TodoTask;
import app.sync.DbKt;
import app.sync.SyncRepository;
import app.sync.TaskRow;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import keystore.AndroidKeyStoreProvider;
import kotlinx.coroutines.Dispatchers;
import net.galverex.app.data.AppDb;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/** J6 save: a parsed quick-add line becomes a pending task in Room and the outbox, closes the dialog, and reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickAddSaveTest {
    private final StubServer server = new StubServer();
    private Context ctx;
    private AppDb db;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        ctx = RuntimeEnvironment.getApplication();
        db = AppDb.getInstance(ctx);
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
        AppDb.instance = null;
    }

    private <T> List<T> rows(String sql, kotlin.jvm.functions.Function1<s7.c_2, T> map) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                (List<T>) l3.c_2.M(db, (va.c_2) c -> DbKt.rows((s7.a_2) c, sql, new Object[0], map), true, false)).get();
    }

    @Test
    public void savedTaskKeepsDueTimeAndPriorityAndGoesUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> tags = new ArrayList<>();
        tags.add("home");
        TodoTask task = new TodoTask("call mom", "2026-12-17", "09:05", "p1", tags);
        gb.a0_2.v(gb.a0_2.a(gb.i0_2.b), null, null, new WidgetCoroutine(activity, task, null, 6), 3);
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        TaskRow row = (TaskRow) rows("SELECT * FROM tasks", DbKt::taskOf).get(0);
        assertEquals("call mom", row.title);
        assertEquals("2026-12-17 09:05", row.due);
        assertEquals("p1", row.prio);
        assertTrue(row.pending);
        assertEquals(1, rows("SELECT * FROM outbox", s -> 1).size());

        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        SyncRepository repo = new SyncRepository(ctx);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.syncPendingOperations(cont));
        JSONObject onServer = server.rows("ann@example.com", "tasks").get(0);
        assertEquals("call mom", onServer.getString("title"));
        assertEquals("2026-12-17 09:05", onServer.getString("due"));
        assertEquals("p1", onServer.getString("prio"));
        assertEquals(0, rows("SELECT * FROM outbox", s -> 1).size());
    }
}
