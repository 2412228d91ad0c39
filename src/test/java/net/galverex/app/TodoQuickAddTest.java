package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.sync.DbKt;
import app.sync.TaskRow;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;
import net.galverex.app.data.AppDb;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quick-add dialog parses one line (ActionTask case 6, TextDateParser) and saves it as a task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TodoQuickAddTest {
    private AppDb db;
    private TodoQuickAddActivity activity;

    @After
    public void tearDown() {
        if (db != null) db.close();
        // Clearing the static instance makes the next test open its own database, not the one
        // closed just above.
        AppDb.instance = null;
    }

    /** Types the line, presses Add and waits for the save (the dialog closes after it). */
    private Button add(String line) throws Exception {
        activity = Robolectric.buildActivity(TodoQuickAddActivity.class).setup().get();
        // The dialog's root is the first child of the content view; the indexes below depend on
        // its layout: child 1 is the text field, and child 3 is a row whose second child is Add.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(line);
        Button addButton = (Button) ((ViewGroup) root.getChildAt(3)).getChildAt(1);
        addButton.performClick();
        // Waits for up to 100 rounds of 30 ms for the dialog to finish; for a line that saves
        // nothing the loop runs out and add still returns the button.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return addButton;
    }

    private List<TaskRow> tasks() throws Exception {
        // Opening the instance here also sets the field that tearDown closes.
        db = AppDb.getInstance(RuntimeEnvironment.getApplication());
        // The query runs on a single-thread executor, and get() blocks until its rows come back or
        // rethrows the failure.
        return Executors.newSingleThreadExecutor().submit(() -> (List<TaskRow>) l3.c_2.M(db,
                (va.c_2) c -> DbKt.rows((s7.a_2) c, "SELECT * FROM tasks", new Object[0], DbKt::taskOf), true, false)).get();
    }

    @Test
    public void addsTheLineWithItsDueTimeAndPriority() throws Exception {
        add("call mom tomorrow 9:05 !1");
        assertTrue(activity.isFinishing());
        TaskRow task = tasks().get(0);
        assertEquals("call mom", task.title);
        // "tomorrow 9:05" becomes tomorrow's date in ISO form plus a zero-padded time, for example
        // "2024-06-02 09:05"; "!1" becomes priority "p1".
        assertEquals(LocalDate.now().plusDays(1) + " 09:05", task.due);
        assertEquals("p1", task.prio);
    }

    @Test
    public void anEmptyLineKeepsTheDialogOpen() throws Exception {
        Button addButton = add("   ");
        // A line of only spaces keeps the dialog open, leaves Add enabled and writes no task.
        assertFalse(activity.isFinishing());
        assertTrue(addButton.isEnabled());
        assertTrue(tasks().isEmpty());
    }

    /** The parser's rules: priority, tag, "3pm" and a day word leave the rest as the title. */
    @Test
    public void priorityTagTimeAndDayComeOutOfTheTitle() throws Exception {
        // "3pm" becomes 15:00 on tomorrow's date, "!2" becomes "p2", and neither "#home" nor the
        // time and day words stay in the title "buy milk".
        add("buy milk !2 #home 3pm tomorrow");
        TaskRow task = tasks().get(0);
        assertEquals("buy milk", task.title);
        assertEquals("p2", task.prio);
        assertEquals(LocalDate.now().plusDays(1) + " 15:00", task.due);
    }
}
