package net.galverex.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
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
import app.sync2.WidgetUi;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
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

/** J16/J17: native widgets drawn from Room, ticked off from the widget; a store widget's playlist steps on "next". */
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
            WorkManager.initialize(ctx, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        db = AppDb.getInstance(ctx);
        widgets = shadowOf(AppWidgetManager.getInstance(ctx));
    }

    @After
    public void tearDown() {
        db.close();
        AppDb.instance = null;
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
        for (int i = 0; i < 300 && !cond.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(cond.get());
    }

    private String text(int widgetId, int viewId) {
        View root = widgets.getViewFor(widgetId);
        View v = root == null ? null : root.findViewById(viewId);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private TaskRow task(String key) throws Exception {
        List<?> rows = Executors.newSingleThreadExecutor().submit(() -> (List<?>) l3.c_2.M(db, (va.c_2) c ->
                DbKt.rows((s7.a_2) c, "SELECT * FROM tasks WHERE `key` = ?", new Object[]{key}, DbKt::taskOf), true, false)).get();
        return (TaskRow) rows.get(0);
    }

    private void addTask(SyncRepository repo, String title, String due, String id) throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.addTask(title, due, "p1", "", java.util.Collections.emptyList(), "todo", id, cont));
    }

    @Test
    public void todayWidgetShowsTodaysTasksAndTicksOneOff() throws Exception {
        String today = LocalDate.now().toString();
        SyncRepository repo = new SyncRepository(ctx);
        addTask(repo, "Buy milk", today, "t1");
        addTask(repo, "Call mom", today + " 18:00", "t2");
        addTask(repo, "Plan trip", LocalDate.now().plusDays(1).toString(), "t3");
        int id = addWidget(TodayWidget.class, 7);
        waitFor(() -> widgets.getViewFor(id) != null && ((ViewGroup) widgets.getViewFor(id).findViewById(R.id.w_list)).getChildCount() > 0);

        ViewGroup list = widgets.getViewFor(id).findViewById(R.id.w_list);
        assertEquals(2, list.getChildCount());
        CheckBox milk = (CheckBox) list.getChildAt(0);
        assertEquals("Buy milk", milk.getText().toString());
        assertEquals("Call mom", ((CheckBox) list.getChildAt(1)).getText().toString());
        assertFalse(milk.isChecked());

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
    public void timeWidgetShowsTheDaysProgress() throws Exception {
        int before = LocalTime.now().toSecondOfDay() / 60 * 100 / 1440;
        int id = addWidget(TimeProgressWidget.class, 8);
        waitFor(() -> text(id, R.id.w_pct) != null && !text(id, R.id.w_pct).isEmpty());
        int after = LocalTime.now().toSecondOfDay() / 60 * 100 / 1440;
        int shown = ((ProgressBar) widgets.getViewFor(id).findViewById(R.id.w_progress)).getProgress();
        assertTrue(shown == before || shown == after);
        assertEquals(shown + "%", text(id, R.id.w_pct));
        assertTrue(text(id, R.id.w_time).matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void storeWidgetPlaylistStepsToTheNextItem() throws Exception {
        int id = 9;
        widgets.bindAppWidgetId(id, new ComponentName(ctx, StoreWidget.class));
        HomeWidgetRow row = new HomeWidgetRow(id, "[{\"kind\":\"native\",\"ref\":\"time\"},{\"kind\":\"native\",\"ref\":\"today\"}]",
                0, false, 60, "auto", 0L);
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> WidgetHelper.INSTANCE.saveAndRefresh(ctx, row, cont));
        waitFor(() -> "1/2".equals(text(id, R.id.w_pos)));
        View root = widgets.getViewFor(id);
        assertNotNull(root.findViewById(R.id.w_time));
        assertNull(root.findViewById(R.id.w_list));

        root.findViewById(R.id.w_next).performClick();
        waitFor(() -> "2/2".equals(text(id, R.id.w_pos)));
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.w_list));
        assertNull(widgets.getViewFor(id).findViewById(R.id.w_time));
    }

    private static boolean holds(View v, String text) {
        List<String> shown = new ArrayList<>();
        MainShellTest.collect(v, shown);
        return shown.contains(text);
    }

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
        View screen = config.getWindow().getDecorView();
        waitFor(() -> holds(screen, "Sunset"));
        assertTrue(MainShellTest.press(screen, "Sunset"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(screen, "Save"));
        waitFor(config::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        List<String> stored = homeWidget(id);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0), stored.get(0).contains("\"kind\":\"web\"") && stored.get(0).contains("sunset.png"));

        // RenderWorker draws the web item off screen in the host's frame; as the WebView renders nothing here, the test plays the
        // page's drawing.
        ctx.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        FrameLayout host = new FrameLayout(ctx);
        WidgetUi.reference = new WeakReference<>(host);
        long before = System.currentTimeMillis();
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        ListenableFuture<ListenableWorker.Result> work = new RenderWorker(ctx, params).startWork();
        waitFor(() -> host.getChildCount() > 0);
        WebView page = (WebView) host.getChildAt(0);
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
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        waitFor(work::isDone);
        assertEquals(ListenableWorker.Result.success(), work.get());

        File[] cached = new File(ctx.getFilesDir(), "wbmp").listFiles((dir, name) -> name.endsWith(".webp"));
        assertEquals(1, cached.length);
        assertTrue(cached[0].length() > 0);
        long renderedAt = Long.parseLong(homeWidget(id).get(0).replaceAll(".*\\|", ""));
        assertTrue(renderedAt >= before);
    }
}
