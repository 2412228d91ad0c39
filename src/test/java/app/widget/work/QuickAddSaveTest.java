package app.widget.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkManager;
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
import net.galverex.app.MainActivity;
import net.galverex.app.TodoQuickAddActivity;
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

/** The launcher's shortcut opens the quick-add; a parsed line becomes a pending task in Room and the outbox, closes the dialog, and reaches the server with its tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickAddSaveTest {
    /**
     * XML namespace of the android: attributes read from the shortcut resource.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final StubServer server = new StubServer();
    private Context ctx;
    private AppDb db;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        ctx = RuntimeEnvironment.getApplication();
        // androidx.startup does not run WorkManagerInitializer under Robolectric; signing in schedules the sync.
        try {
            // Throws IllegalStateException when an earlier test in the same process already
            // initialized WorkManager; catching it reuses that instance.
            WorkManager.initialize(ctx, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        db = AppDb.getInstance(ctx);
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
        AppDb.instance = null;
    }

    /**
     * Runs the query on its own thread and blocks on the result, since Room by default refuses
     * main-thread queries.
     */
    private <T> List<T> rows(String sql, kotlin.jvm.functions.Function1<s7.c_2, T> map) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                (List<T>) l3.c_2.M(db, (va.c_2) c -> DbKt.rows((s7.a_2) c, sql, new Object[0], map), true, false)).get();
    }

    @Test
    public void savedTaskKeepsDueTimeAndPriorityAndGoesUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> tags = new ArrayList<>();
        tags.add("home");
        // Date and time are given separately; the Room row and the server hold them joined by one
        // space, "2026-12-17 09:05".
        TodoTask task = new TodoTask("call mom", "2026-12-17", "09:05", "p1", tags);
        // The save runs as a coroutine built around a WidgetCoroutine for this activity and task;
        // the loop below waits for it to finish the activity.
        gb.a0_2.v(gb.a0_2.a(gb.i0_2.b), null, null, new WidgetCoroutine(activity, task, null, 6), 3);
        // Polls up to 100 times, 30 ms apart, idling the main looper so posted work runs.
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

        // Sign-in happens only after the save, so the row and outbox entry above were written
        // without an account.
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        SyncRepository repo = new SyncRepository(ctx);
        // Uploads the queued operations directly instead of through the worker.
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.syncPendingOperations(cont));
        JSONObject onServer = server.rows("ann@example.com", "tasks").get(0);
        assertEquals("call mom", onServer.getString("title"));
        assertEquals("2026-12-17 09:05", onServer.getString("due"));
        assertEquals("p1", onServer.getString("prio"));
        assertEquals("home", onServer.getJSONArray("tags").getString(0));
        assertEquals(0, rows("SELECT * FROM outbox", s -> 1).size());
    }

    /** The launcher's static shortcut (MainActivity's android.app.shortcuts) opens the quick-add, which saves its line as a to-do. */
    @Test
    public void theLauncherShortcutOpensTheQuickAddWhichSavesItsLine() throws Exception {
        // GET_META_DATA is needed for metaData to be filled; without it the bundle is null.
        ActivityInfo launcher = ctx.getPackageManager().getActivityInfo(new ComponentName(ctx, MainActivity.class), PackageManager.GET_META_DATA);
        XmlResourceParser xml = ctx.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
        // Advances the parser to the first <intent> start tag; the loop body is empty on purpose.
        while (!(xml.next() == XmlResourceParser.START_TAG && xml.getName().equals("intent"))) {
        }
        // Rebuilds the shortcut's intent from its action, targetPackage and targetClass
        // attributes.
        Intent shortcut = new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(xml.getAttributeValue(ANDROID, "targetPackage"),
                xml.getAttributeValue(ANDROID, "targetClass"));
        // The class is taken from the shortcut itself, and the cast checks that it is the
        // quick-add activity.
        TodoQuickAddActivity dialog = (TodoQuickAddActivity) Robolectric.buildActivity(
                Class.forName(shortcut.getComponent().getClassName()).asSubclass(Activity.class), shortcut).setup().get();
        // Views are found by position: child 1 of the layout root is the text field, and child 1
        // of child 3 is the save button, so a layout reorder breaks these lookups.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText("Call Bob tomorrow 3pm !1 #work");
        ((ViewGroup) root.getChildAt(3)).getChildAt(1).performClick();
        for (int i = 0; i < 100 && !dialog.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dialog.isFinishing());
        TaskRow row = (TaskRow) rows("SELECT * FROM tasks", DbKt::taskOf).get(0);
        // Only "Call Bob" is left as the title; the day, time, priority and tag were taken out of
        // the line.
        assertEquals("Call Bob", row.title);
        assertEquals("todo", row.src);
    }
}
