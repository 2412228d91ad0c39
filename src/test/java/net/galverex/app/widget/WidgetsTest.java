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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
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
import net.galverex.app.R;
import net.galverex.app.data.AppDb;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        kotlinx.coroutines.BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repo.addTask(title, due, "p1", "todo", id, cont));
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
}
