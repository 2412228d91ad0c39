package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.core.FocusTimer;
import app.ui3.AppUtilsKt;
import app.sync.DbKt;
import app.sync.HabitCheckRow;
import app.sync.OutboxRow;
import app.sync.TaskRow;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import net.galverex.app.data.AppDb;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/** The Focus tab starts a focus block from its panel and opens Forest; it lists the user's tasks and habits, adds to-dos, and ticks reach Room and the server. */
@RunWith(RobolectricTestRunner.class)
public class FocusTabTest {
    private final StubServer server = new StubServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Launcher.signedIn(server);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity openFocus() throws Exception {
        // Launcher.openMain points the intent at MainActivity, builds and sets up the activity,
        // then idles the main looper.
        return (MainActivity) Launcher.openMain(app, new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/focus")));
    }

    /**
     * Polls for up to 100 rounds of idle plus 50 ms, about 5 s. On timeout it returns silently, so
     * the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The view the app labels [label] for accessibility (a control drawn as an icon). */
    private static View labelled(View v, String label) {
        // String.valueOf turns a missing description into "null" instead of throwing. The search
        // is depth-first, and the first match in child order wins.
        if (label.contentEquals(String.valueOf(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = labelled(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first pressable view inside the row that shows [text]: a to-do row's check box. */
    private static View checkBoxOf(View v, String text) {
        // Subtrees whose collected texts lack [text] are pruned at once. Children are searched
        // first, so the innermost row holding the text is the one tested.
        List<String> inside = new java.util.ArrayList<>();
        MainShellTest.collect(v, inside);
        if (!inside.contains(text) || !(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = checkBoxOf(g.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // A bare TextView is not a ViewGroup and yields null. A long-clickable row whose first
        // child is clickable yields that child. For a row [box, "Call the bank"], the result is
        // the box.
        return v.isLongClickable() && g.getChildAt(0).isClickable() ? g.getChildAt(0) : null;
    }

    private <T> List<T> read(String sql, kotlin.jvm.functions.Function1<s7.c_2, T> map) throws Exception {
        AppDb db = AppDb.getInstance(app);
        // The query runs on a separate thread because Room answers off the main thread only. sql
        // gets an empty argument array, and each row is converted by map, for example
        // DbKt::taskOf.
        return Executors.newSingleThreadExecutor().submit(() -> (List<T>) l3.c_2.M(db,
                (va.c_2) c -> DbKt.rows((s7.a_2) c, sql, new Object[0], map), true, false)).get();
    }

    /**
     * Idling between the presses lets the Me tab render before "Sync now" is looked for. The
     * method does not wait for the sync itself, so callers await its effects.
     */
    private void syncNow(MainActivity main) {
        MainShellTest.press(main.getWindow().getDecorView(), "Me");
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.press(main.getWindow().getDecorView(), "Sync now");
    }

    @Test
    public void featuresTheServerTurnsOffAreLeftOutOfAlsoAndTheAllFeaturesGrid() throws Exception {
        // The flag is set before the first open, so the start's update check fetches it.
        server.setFeature("music", false);
        openFocus();
        // The start's automatic update check stores the flags.
        await(() -> !AppUtilsKt.getFeatures(app).optBoolean("music", true));
        // A second open builds the screen from the flags that are now stored.
        MainActivity main = openFocus();
        List<String> shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains("Routines") && !shown.contains("Music"));
        MainShellTest.press(main.getWindow().getDecorView(), "Me");
        shadowOf(Looper.getMainLooper()).idle();
        shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains("Routines") && shown.contains("Together"));
        assertFalse(shown.toString(), shown.contains("Music"));
    }

    @Test
    public void theStartControlStartsAFocusBlockWithItsNotification() throws Exception {
        MainActivity main = openFocus();
        // Looked up by content description, since the control is drawn as an icon.
        View start = labelled(main.getWindow().getDecorView(), "Start");
        assertNotNull(MainShellTest.texts(main).toString(), start);
        assertTrue(start.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // The timer's stored state, not only the UI, must show the block running.
        assertEquals("running", FocusTimer.loadState(app).status);
        Notification running = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(FocusTimer.NOTIFY_RUN);
        assertNotNull(running);
        assertEquals("focus-run", running.getChannelId());
        // The panel follows the timer: its control now pauses, and the status reads "Focusing".
        assertNotNull(labelled(main.getWindow().getDecorView(), "Pause"));
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Focusing"));
        // Under the running timer a hint tells of its notification until Later dismisses it.
        String hint = "The timer shows in a notification, also on the lock screen";
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains(hint));
        // press returns true only if a view with that text was found and pressed.
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Later"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainShellTest.texts(main).contains(hint));
    }

    @Test
    public void theForestCardShowsTheSyncedForestAndOpensItsPage() throws Exception {
        MainActivity main = openFocus();
        // Shown before any forest has been synced.
        assertTrue(MainShellTest.texts(main).contains("No trees yet"));
        // today 2 of perDay 4, count 7, balance 9 and streak 3 should render as "Today 2/4" and "7
        // trees · balance 9 · 3-day streak".
        server.setForest("ann@example.com", new JSONObject("{\"energy\":{\"today\":2,\"perDay\":4,\"balance\":9},\"count\":7,\"streak\":3}"));
        syncNow(main);
        // syncNow left the app on the Me tab.
        MainShellTest.press(main.getWindow().getDecorView(), "Focus");
        await(() -> MainShellTest.texts(main).contains("Today 2/4"));
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("7 trees · balance 9 · 3-day streak"));
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Today 2/4"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/focus/forest", open.getStringExtra("path"));
    }

    @Test
    public void theAddTaskFieldsDoneKeyAddsAToDoThatReachesTheServer() throws Exception {
        MainActivity main = openFocus();
        // RoomServiceTest.editText finds the tab's edit field. The text is set and idled before
        // the Done action, so the action sees it.
        RoomServiceTest.editText(main.getWindow().getDecorView()).setText("Buy stamps");
        shadowOf(Looper.getMainLooper()).idle();
        RoomServiceTest.editText(main.getWindow().getDecorView()).onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> MainShellTest.texts(main).contains("Buy stamps"));
        List<String> shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains("Buy stamps") && shown.contains("To-do"));
        assertEquals("todo", read("SELECT * FROM tasks", DbKt::taskOf).get(0).src);

        syncNow(main);
        await(() -> {
            try {
                return !server.rows("ann@example.com", "tasks").isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        JSONObject task = server.rows("ann@example.com", "tasks").get(0);
        assertEquals("Buy stamps", task.getString("title"));
        assertEquals("todo", task.getString("src"));
    }

    @Test
    public void theUsersTasksAndHabitsShowAndTicksReachRoomAndTheServer() throws Exception {
        // ISO date such as 2024-05-01. It is also what the server's habit check must carry as its
        // day.
        String today = LocalDate.now().toString();
        JSONObject task = server.addTask("ann@example.com", "Call the bank", today, "p1");
        JSONObject habit = server.addHabit("ann@example.com", "Water", "\uD83D\uDCA7", "{}");
        // The goal should render its progress as "2 / 5".
        server.addGoal("ann@example.com", "Read books", "count", "week", 5, 2);
        // The event starts one hour (3,600,000 ms) from now and lasts one hour.
        long start = System.currentTimeMillis() + 3600_000L;
        server.addEvent("ann@example.com", "Dentist", start, start + 3600_000L, false);
        MainActivity main = openFocus();
        syncNow(main);
        MainShellTest.press(main.getWindow().getDecorView(), "Focus");
        // Waits for the task, the habit chip (its icon before "Water") and the event, since they
        // may render at different times.
        await(() -> MainShellTest.texts(main).contains("Call the bank") && MainShellTest.texts(main).contains("\uD83D\uDCA7 Water") && MainShellTest.texts(main).contains("Dentist"));
        List<String> shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains("Call the bank"));
        assertTrue(shown.toString(), shown.contains("\uD83D\uDCA7 Water"));
        // The day's agenda and the goals with their progress.
        assertTrue(shown.toString(), shown.contains("Dentist") && shown.contains("Read books") && shown.contains("2 / 5"));

        // Tick the task's box and the habit's chip.
        assertTrue(checkBoxOf(main.getWindow().getDecorView(), "Call the bank").performClick());
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "\uD83D\uDCA7 Water"));
        // The chip's text gains a trailing mark once the check is recorded.
        await(() -> MainShellTest.texts(main).contains("\uD83D\uDCA7 Water \u2713"));
        List<TaskRow> tasks = read("SELECT * FROM tasks", DbKt::taskOf);
        assertEquals(1, tasks.size());
        assertTrue(tasks.get(0).done);
        List<HabitCheckRow> checks = read("SELECT * FROM habit_checks", DbKt::checkOf);
        assertEquals(1, checks.size());
        assertTrue(checks.get(0).done);
        // Ordered by seq, so the task's tick, made first, comes before the habit's.
        List<OutboxRow> queued = read("SELECT * FROM outbox ORDER BY seq", DbKt::outboxOf);
        assertEquals(2, queued.size());
        assertEquals("task.done", queued.get(0).kind);
        assertEquals("habit.check", queued.get(1).kind);

        // The next sync takes both to the server.
        syncNow(main);
        // The outbox empties once the sync has sent both queued rows.
        await(() -> {
            try {
                return read("SELECT * FROM outbox", DbKt::outboxOf).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(server.rows("ann@example.com", "tasks").get(0).getBoolean("done"));
        JSONObject check = server.rows("ann@example.com", "checks").get(0);
        assertEquals(habit.getString("id"), check.getString("habit"));
        assertEquals(today, check.getString("day"));
        assertTrue(check.getBoolean("done"));

        // A tap on the task opens its page.
        MainShellTest.press(main.getWindow().getDecorView(), "Focus");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Call the bank"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebScreenActivity.class.getName(), open.getComponent().getClassName());
        // The path carries the id the server gave the task.
        assertEquals("/todo?id=" + task.getString("id"), open.getStringExtra("path"));
    }
}
