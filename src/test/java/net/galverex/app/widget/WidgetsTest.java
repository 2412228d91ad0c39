/*
 * Exercises the app's home screen widgets under Robolectric with a real Room database and
 * WorkManager. Each test seeds data, binds a widget id to a provider, triggers a redraw, and polls
 * the main looper until the shadow AppWidgetManager shows the expected views. The data includes
 * tasks, events, habits, focus sessions, key-value entries, contacts, Health Connect steps, usage
 * events and widget rows. A task checkbox on the today widget is clicked and the task's done flag
 * is read back from the database. The store widget tests step a two-item playlist with next, and
 * configure a widget in WidgetConfigActivity whose web item RenderWorker draws to a cached image.
 */
package net.galverex.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.health.connect.aidl.IHealthConnectService;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import app.core.FocusTimer;
import app.core.HabitDataTest;
import app.sync.EventRow;
import app.sync.FocusSessionRow;
import app.sync.HabitDao;
import app.sync.HabitRow;
import app.sync2.WidgetUi;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.lang.ref.WeakReference;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.ArrayList;
import app.sync.DbKt;
import app.sync.HomeWidgetRow;
import app.sync.SyncRepository;
import app.sync.TaskRow;
import app.sync2.WidgetHelper;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import health.HealthConnectProvider;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import net.galverex.app.Launcher;
import net.galverex.app.R;
import net.galverex.app.data.AppDb;
import net.galverex.app.MainShellTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** Native widgets drawn from Room, ticked off from the widget; a store widget's playlist steps on "next". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private Context ctx;
    private AppDb db;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // androidx.startup does not run WorkManagerInitializer under Robolectric.
        try {
            // A second initialize in the same process throws IllegalStateException; it is
            // swallowed so every test can run this setup.
            WorkManager.initialize(ctx, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        // The shared database instance the widgets also read; tearDown closes it and clears
        // AppDb.instance so the next test opens a fresh one.
        db = AppDb.getInstance(ctx);
        widgets = shadowOf(AppWidgetManager.getInstance(ctx));
    }

    @After
    public void tearDown() {
        HealthConnectProvider.clear();
        db.close();
        AppDb.instance = null;
        // Cleared because the render test points it at its own host view.
        WidgetUi.reference = null;
    }

    /**
     * Binds id to the provider and sends the app's 15-minute tick, which redraws every bound widget. (Robolectric hands a
     * system APPWIDGET_UPDATE to every provider whatever its component, so each would draw its own views into the id.)
     */
    private int addWidget(Class<?> provider, int id) {
        widgets.bindAppWidgetId(id, new ComponentName(ctx, provider));
        ctx.sendBroadcast(new Intent(ctx, TimeProgressWidget.class).setAction("net.galverex.app.TIME_TICK"));
        return id;
    }

    private void waitFor(Supplier<Boolean> cond) throws Exception {
        // Up to 300 rounds of idling followed by a 30 ms sleep (about 9 seconds), then the final
        // assert fails if the condition never held.
        for (int i = 0; i < 300 && !cond.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(cond.get());
    }

    private String text(int widgetId, int viewId) {
        View root = widgets.getViewFor(widgetId);
        // Yields null when the widget has no views yet or lacks the view, so callers can poll on
        // it.
        View v = root == null ? null : root.findViewById(viewId);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private TaskRow task(String key) throws Exception {
        // Runs the query on a fresh single-thread executor and blocks on the result, keeping the
        // database access off the test thread, which is the main looper's thread here.
        List<?> rows = Executors.newSingleThreadExecutor().submit(() -> (List<?>) l3.c_2.M(db, (va.c_2) c ->
                DbKt.rows((s7.a_2) c, "SELECT * FROM tasks WHERE `key` = ?", new Object[]{key}, DbKt::taskOf), true, false)).get();
        // Takes the first matching row; throws IndexOutOfBoundsException when no task has that
        // key.
        return (TaskRow) rows.get(0);
    }

    private void addTask(SyncRepository repo, String title, String due, String id) throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.addTask(title, due, "p1", "", java.util.Collections.emptyList(), "todo", id, cont));
    }

    /**
     * Lets Java call suspend functions: the lambda receives the continuation and is run to
     * completion on the IO dispatcher.
     */
    private static void run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    @Test
    public void todayWidgetShowsTodaysTasksAndTicksOneOff() throws Exception {
        String today = LocalDate.now().toString();
        SyncRepository repo = new SyncRepository(ctx);
        addTask(repo, "Buy milk", today, "t1");
        // Due today at 18:00 still counts as today, while t3, due tomorrow, must stay off the
        // list.
        addTask(repo, "Call mom", today + " 18:00", "t2");
        addTask(repo, "Plan trip", LocalDate.now().plusDays(1).toString(), "t3");
        long now = System.currentTimeMillis();
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Standup spans the first millisecond of the day and is over, while Dentist starts an hour
        // from now, so the next-event line must name Dentist.
        run((scope, cont) -> db.eventDao().replaceAll(List.of(new EventRow("e0", "Standup", midnight, midnight + 1, false, today),
                new EventRow("e1", "Dentist", now + 3_600_000L, now + 7_200_000L, false, today)), cont));
        // Read has no target and Water targets 8 glasses.
        run((scope, cont) -> HabitDao.runInTransaction(db.focusSessionDao(), List.of(new HabitRow(0, "h1", "Read", "\uD83D\uDCD6", "{}"),
                new HabitRow(1, "h2", "Water", "\uD83D\uDCA7", "{\"target\":8,\"unit\":\"glasses\"}")), List.of(), cont));
        // Updating h1 for today is what shows Read with a check mark, while Water, untouched,
        // shows 0 / 8 glasses.
        run((scope, cont) -> repo.updateHabitToday("h1", 0, cont));
        // A contact's birthday today, the day's steps from Health Connect and the screen's time from usage stats, each opted in.
        Robolectric.buildContentProvider(HabitDataTest.Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf((Application) ctx).grantPermissions("android.permission.READ_CONTACTS");
        ctx.getSharedPreferences("ws", 0).edit().putString("dev.bday", "1").putString("dev.screen", "1").commit();
        PackageInfo info = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        // Flags every requested Health Connect read permission as granted in the package's mutable
        // info.
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            if (info.requestedPermissions[i].startsWith("android.permission.health.READ_")) info.requestedPermissionsFlags[i] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        }
        // Registers the healthconnect binder service so Health Connect reads reach
        // HealthConnectProvider, which holds the steps added next.
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, HealthConnectProvider.service());
        // 3200 steps in the first second of today; the expected line shows them against a goal of
        // 8000.
        HealthConnectProvider.addSteps("com.example.watch", java.time.Instant.ofEpochMilli(midnight), java.time.Instant.ofEpochMilli(midnight + 1000), 3200);
        shadowOf(ctx.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // At most 25 minutes and at most half the time since midnight, so the screen-off event is
        // never in the future. At 00:30 it is 15 minutes.
        long screenOn = Math.min(25 * 60_000L, (now - midnight) / 2);
        ShadowUsageStatsManager usage = shadowOf(ctx.getSystemService(UsageStatsManager.class));
        // Screen on at midnight (15), keyguard hidden a millisecond later as the single unlock
        // (18), screen off after screenOn (16).
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setEventType(15).setTimeStamp(midnight).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setEventType(18).setTimeStamp(midnight + 1).build());
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setEventType(16).setTimeStamp(midnight + screenOn).build());
        int id = addWidget(TodayWidget.class, 7);
        // Waits for the task list to have children, not just for views to exist, since the list is
        // filled after the first draw.
        waitFor(() -> widgets.getViewFor(id) != null && ((ViewGroup) widgets.getViewFor(id).findViewById(R.id.w_list)).getChildCount() > 0);

        assertEquals("Today", text(id, R.id.w_title));
        assertTrue(text(id, R.id.w_next), text(id, R.id.w_next).startsWith("Next: Dentist "));
        assertEquals("\uD83D\uDCD6 Read \u2713\n\uD83D\uDCA7 Water 0 / 8 glasses", text(id, R.id.w_habits));
        assertEquals("Today is Ann's birthday", text(id, R.id.w_birthday));
        assertEquals("Health · 3200 / 8000", text(id, R.id.w_steps));
        // Minutes are whole minutes by integer division of screenOn.
        assertEquals(screenOn / 60_000L + " min today · 1 unlocks", text(id, R.id.w_screen));

        ViewGroup list = widgets.getViewFor(id).findViewById(R.id.w_list);
        // The two tasks due today appear in insertion order; Plan trip, due tomorrow, is absent.
        assertEquals(2, list.getChildCount());
        CheckBox milk = (CheckBox) list.getChildAt(0);
        assertEquals("Buy milk", milk.getText().toString());
        assertEquals("Call mom", ((CheckBox) list.getChildAt(1)).getText().toString());
        assertFalse(milk.isChecked());

        // The click marks the task done asynchronously, so the database is polled; t2 must stay
        // not done afterwards.
        milk.performClick();
        waitFor(() -> {
            try {
                return task("todo:t1").done;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertFalse(task("todo:t2").done);
    }

    @Test
    public void focusWidgetShowsMinutesStreakWeekRunningTimerAndForest() throws Exception {
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        // Sessions of 25 minutes today, 30 yesterday and 10 three days back.
        run((scope, cont) -> db.focusSessionDao().insertSessions(List.of(new FocusSessionRow("s1", now, today.toString(), 25, "focus", "", true),
                new FocusSessionRow("s2", now - 86_400_000L, today.minusDays(1).toString(), 30, "focus", "", true),
                new FocusSessionRow("s3", now - 3 * 86_400_000L, today.minusDays(3).toString(), 10, "focus", "", true)), cont));
        // The forest entry read for the forest line: 2 of 4 for today.
        run((scope, cont) -> new SyncRepository(ctx).putKv("forest", "{\"energy\":{\"today\":2,\"perDay\":4},\"count\":7,\"streak\":3}", cont));
        // With showTitles off, the widget's title view must be GONE.
        ctx.getSharedPreferences("ws", 0).edit().putBoolean("showTitles", false).commit();
        // A running timer gives the line "Focusing · 25 min left".
        FocusTimer.startTimer(ctx);
        int id = addWidget(FocusWidget.class, 11);
        waitFor(() -> text(id, R.id.w_minutes) != null && !text(id, R.id.w_minutes).isEmpty());

        assertEquals("25", text(id, R.id.w_minutes));
        // Streak 2 counts today and yesterday; the empty day two days back cuts off the session
        // three days back.
        assertEquals("2", text(id, R.id.w_streak));
        StringBuilder week = new StringBuilder("This week:");
        // Minutes per day, oldest first with index 6 as today: index 6 is 25, index 5 is 30, index
        // 3 is 10.
        int[] minutes = {0, 0, 0, 10, 0, 30, 25};
        for (int i = 0; i < 7; i++) {
            DayOfWeek day = today.minusDays(6 - i).getDayOfWeek();
            // A single space follows the label and two spaces separate days, each a short day name
            // in the default locale followed by its minutes.
            week.append(i == 0 ? " " : "  ").append(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())).append(' ').append(minutes[i]);
        }
        assertEquals(week.toString(), text(id, R.id.w_week));
        assertEquals("Focusing · 25 min left", text(id, R.id.w_timer));
        assertEquals("Forest · Today 2/4", text(id, R.id.w_forest));
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.w_title).getVisibility());
    }

    @Test
    public void timeWidgetShowsTheDaysProgress() throws Exception {
        // Percent of the day passed, from whole minutes: at 12:00 that is 720 * 100 / 1440 = 50.
        // Reading it before and after the redraw lets a minute boundary in between still pass.
        int before = LocalTime.now().toSecondOfDay() / 60 * 100 / 1440;
        int id = addWidget(TimeProgressWidget.class, 8);
        waitFor(() -> text(id, R.id.w_pct) != null && !text(id, R.id.w_pct).isEmpty());
        int after = LocalTime.now().toSecondOfDay() / 60 * 100 / 1440;
        int shown = ((ProgressBar) widgets.getViewFor(id).findViewById(R.id.w_progress)).getProgress();
        assertTrue(shown == before || shown == after);
        assertEquals(shown + "%", text(id, R.id.w_pct));
        // The clock reads as two digits, a colon and two digits.
        assertTrue(text(id, R.id.w_time).matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void storeWidgetPlaylistStepsToTheNextItem() throws Exception {
        int id = 9;
        widgets.bindAppWidgetId(id, new ComponentName(ctx, StoreWidget.class));
        // A playlist of two native items, the time widget first and the today widget second.
        HomeWidgetRow row = new HomeWidgetRow(id, "[{\"kind\":\"native\",\"ref\":\"time\"},{\"kind\":\"native\",\"ref\":\"today\"}]",
                0, false, 60, "auto", 0L);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> WidgetHelper.INSTANCE.saveAndRefresh(ctx, row, cont));
        // w_pos shows position over count, counting from 1.
        waitFor(() -> "1/2".equals(text(id, R.id.w_pos)));
        View root = widgets.getViewFor(id);
        assertNotNull(root.findViewById(R.id.w_time));
        assertNull(root.findViewById(R.id.w_list));

        // Next steps to the second item, which shows the task list and no clock.
        root.findViewById(R.id.w_next).performClick();
        waitFor(() -> "2/2".equals(text(id, R.id.w_pos)));
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.w_list));
        assertNull(widgets.getViewFor(id).findViewById(R.id.w_time));
    }

    /**
     * True when any text collected from v's tree equals text exactly.
     */
    private static boolean holds(View v, String text) {
        List<String> shown = new ArrayList<>();
        MainShellTest.collect(v, shown);
        return shown.contains(text);
    }

    /**
     * One string per stored row for the id, with the two selected columns, playlist and
     * lastRenderAt, joined by a bar.
     */
    private List<String> homeWidget(int id) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> (List<String>) l3.c_2.M(db, (va.c_2) c -> DbKt.rows((s7.a_2) c,
                "SELECT playlist, lastRenderAt FROM home_widgets WHERE appWidgetId = ?", new Object[]{id}, s -> s.n(0) + "|" + s.getLong(1)),
                true, false)).get();
    }

    @Test
    public void storeWidgetConfiguredInThePickerRendersItsWebItem() throws Exception {
        int id = 10;
        widgets.bindAppWidgetId(id, new ComponentName(ctx, StoreWidget.class));
        // The user's library holds one icon widget, as the widget sync stores it.
        Executors.newSingleThreadExecutor().submit(() -> l3.c_2.M(db, (va.c_2) c -> DbKt.rows((s7.a_2) c,
                "INSERT INTO widgets VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{"w1", "icon", "c1", "Sunset", "Photo",
                        "https://img.example/sunset.png", "", 2, 2, 1L, 0, 0}, s -> null), false, true)).get();

        // The launcher starts the configure screen for the new widget id.
        WidgetConfigActivity config = Robolectric.buildActivity(WidgetConfigActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // The library items load asynchronously, so the screen is polled until Sunset appears
        // before it is pressed.
        View screen = config.getWindow().getDecorView();
        waitFor(() -> holds(screen, "Sunset"));
        assertTrue(MainShellTest.press(screen, "Sunset"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(screen, "Save"));
        waitFor(config::isFinishing);
        // The configure screen must finish with RESULT_OK and the same widget id, which
        // AppWidgetManager hosts require to keep a newly configured widget.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        List<String> stored = homeWidget(id);
        assertEquals(1, stored.size());
        // The picked library item is stored as a web playlist entry that references the image URL.
        assertTrue(stored.get(0), stored.get(0).contains("\"kind\":\"web\"") && stored.get(0).contains("sunset.png"));

        // RenderWorker draws the web item off screen in the host's frame; as the WebView renders nothing here, the test plays the
        // page's drawing.
        ctx.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        FrameLayout host = new FrameLayout(ctx);
        // RenderWorker places its WebView in the view this reference holds; the local host
        // variable keeps that view alive.
        WidgetUi.reference = new WeakReference<>(host);
        // Taken before the render starts, so lastRenderAt must be no earlier than this.
        long before = System.currentTimeMillis();
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        ListenableFuture<ListenableWorker.Result> work = new RenderWorker(ctx, params).startWork();
        waitFor(() -> host.getChildCount() > 0);
        WebView page = (WebView) host.getChildAt(0);
        // A 2x1 bitmap, red then blue, drawn as the page's background so the captured image has
        // real pixels.
        Bitmap drawn = Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE}, 2, 1, Bitmap.Config.ARGB_8888);
        page.setBackground(new Drawable() {
            @Override public void draw(Canvas canvas) {
                canvas.drawBitmap(drawn, 0, 0, null);
            }

            @Override public void setAlpha(int alpha) {
            }

            @Override public void setColorFilter(ColorFilter filter) {
            }

            @Override public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        });
        // Reporting the page as finished lets the worker go on to capture; idling 1200 ms of
        // looper time then runs main-looper tasks posted with delays up to that long.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        waitFor(work::isDone);
        assertEquals(ListenableWorker.Result.success(), work.get());

        // The render is cached as a .webp under files/wbmp; exactly one non-empty file is
        // expected.
        File[] cached = new File(ctx.getFilesDir(), "wbmp").listFiles((dir, name) -> name.endsWith(".webp"));
        assertEquals(1, cached.length);
        assertTrue(cached[0].length() > 0);
        // Strips everything up to the last bar, leaving lastRenderAt.
        long renderedAt = Long.parseLong(homeWidget(id).get(0).replaceAll(".*\\|", ""));
        assertTrue(renderedAt >= before);
    }
}
