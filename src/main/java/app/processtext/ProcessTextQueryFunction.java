/*
 * A single function object that runs one of many unrelated bodies chosen by functionId: listing
 * process-text activities, notifying a shared listener list, reading or clearing SQLite tables
 * through a passed connection, reading fields off row objects, and setting a semantics property.
 * Every SQL branch prepares one statement from the connection, steps it and closes it in a finally
 * block, so the statement is released even when reading a row throws. Callers must pass the
 * argument type their id expects, because each branch casts it without a check. Any id outside 0
 * to 28 returns Unit without touching the argument.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import b4.t_2;
import b4.v_2;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s2.m_2;

import app.sync.EventRow;
import app.sync.GoalRow;
import app.sync.HabitRow;
import app.sync.HomeWidgetRow;
import app.sync.OutboxRow;
import app.sync.TaskRow;
import app.sync.WidgetRow;

import ya.a_2;

/**
 * All behaviours share the single entry point k that va.c_2 requires, so the id is the only thing
 * that tells instances apart.
 */
public final class ProcessTextQueryFunction implements va.c_2 {
    // Selects which of the bodies below this instance runs.
    public final int functionId;

    /**
     * The id is fixed at construction; ProcessTextMenu builds one with id 0 for its activity
     * query.
     */
    public ProcessTextQueryFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final Object k(Object obj) {
        // Each case casts obj to the type it needs, so passing the wrong type for an id fails with
        // ClassCastException.
        switch (this.functionId) {
            // Returns the text/plain PROCESS_TEXT activities that this app may start, in the order
            // PackageManager reports them.
            case 0: {
                Context context = (Context) obj;
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The list is presized to the full query result because, at most, every entry is
                // kept.
                ArrayList result = new ArrayList(activities.size());
                String str;
                for (ResolveInfo resolveInfo : activities) {
                    // Other apps' activities must be exported and their permission held.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // checkSelfPermission returns 0 for a granted permission. An activity is
                        // skipped when it is not exported, or when it declares a permission this
                        // app has not been granted; an activity with no permission passes.
                        if (!activityInfo.exported || ((str = activityInfo.permission) != null && context.checkSelfPermission(str) != 0)) {
                            continue;
                        }
                    }
                    // Activities from this app's own package reach here without the exported and
                    // permission checks.
                    result.add(resolveInfo);
                }
                return result;
            }
            // Calls every listener in m_2.i with obj while holding m_2.c, so these calls never
            // overlap other blocks synchronized on m_2.c.
            case 1:
                synchronized (m_2.c) {
                    Object listeners = m_2.i;
                    // The size is read once and listeners are fetched by index, so the list must
                    // hold Function1 values and must not shrink during the loop.
                    int size = ((Collection) listeners).size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) ((List) listeners).get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 2: {
                // Only touches m_2; the value is unused.
                ProcessTextQueryFunction callback = m_2.a;
                return Unit.INSTANCE;
            }
            // Deletes every row of events and returns Unit; one step runs the DELETE, and the
            // finally closes the statement after the return value is computed.
            case 3: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM events");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Reads all events as EventRow objects, with rows whose allDay value is higher first
            // and, within equal allDay values, ascending start.
            case 4: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM events ORDER BY allDay DESC, start");
                try {
                    // Indexes for the named columns are fetched once before stepping and reused
                    // for every row.
                    int idColumn = a_2.x(statement, "id");
                    int titleColumn = a_2.x(statement, "title");
                    int startColumn = a_2.x(statement, "start");
                    int endColumn = a_2.x(statement, "end");
                    int allDayColumn = a_2.x(statement, "allDay");
                    int dayColumn = a_2.x(statement, "day");
                    ArrayList events = new ArrayList();
                    // step returns true while a row is available, so each row is mapped once and
                    // an empty table yields an empty list.
                    while (statement.step()) {
                        // allDay is stored as an integer and read as true for any nonzero value,
                        // while start and end stay long.
                        events.add(new EventRow(statement.getText(idColumn), statement.getText(titleColumn), statement.getLong(startColumn), statement.getLong(endColumn), ((int) statement.getLong(allDayColumn)) != 0, statement.getText(dayColumn)));
                    }
                    return events;
                } finally {
                    statement.close();
                }
            }
            // Same query and row mapping as case 4.
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM events ORDER BY allDay DESC, start");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int titleColumn = a_2.x(statement, "title");
                    int startColumn = a_2.x(statement, "start");
                    int endColumn = a_2.x(statement, "end");
                    int allDayColumn = a_2.x(statement, "allDay");
                    int dayColumn = a_2.x(statement, "day");
                    ArrayList events = new ArrayList();
                    while (statement.step()) {
                        events.add(new EventRow(statement.getText(idColumn), statement.getText(titleColumn), statement.getLong(startColumn), statement.getLong(endColumn), ((int) statement.getLong(allDayColumn)) != 0, statement.getText(dayColumn)));
                    }
                    return events;
                } finally {
                    statement.close();
                }
            }
            // Clears goals with the same prepare, step and close pattern as case 3.
            case 6: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM goals");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Reads all habits into HabitRow objects, ordered by ascending rank.
            case 7: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM habits ORDER BY rank");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int nameColumn = a_2.x(statement, "name");
                    int emojiColumn = a_2.x(statement, "emoji");
                    int rankColumn = a_2.x(statement, "rank");
                    int defColumn = a_2.x(statement, "def");
                    ArrayList habits = new ArrayList();
                    while (statement.step()) {
                        // HabitRow takes the rank first, narrowed from long to int, and then the
                        // id, name, emoji and def texts; this order differs from the column
                        // lookups above.
                        habits.add(new HabitRow((int) statement.getLong(rankColumn), statement.getText(idColumn), statement.getText(nameColumn), statement.getText(emojiColumn), statement.getText(defColumn)));
                    }
                    return habits;
                } finally {
                    statement.close();
                }
            }
            // Same query and mapping as case 7.
            case 8: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM habits ORDER BY rank");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int nameColumn = a_2.x(statement, "name");
                    int emojiColumn = a_2.x(statement, "emoji");
                    int rankColumn = a_2.x(statement, "rank");
                    int defColumn = a_2.x(statement, "def");
                    ArrayList habits = new ArrayList();
                    while (statement.step()) {
                        habits.add(new HabitRow((int) statement.getLong(rankColumn), statement.getText(idColumn), statement.getText(nameColumn), statement.getText(emojiColumn), statement.getText(defColumn)));
                    }
                    return habits;
                } finally {
                    statement.close();
                }
            }
            // Reads all goals into GoalRow objects; with no ORDER BY, row order is whatever SQLite
            // returns.
            case 9: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM goals");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int titleColumn = a_2.x(statement, "title");
                    int metricColumn = a_2.x(statement, "metric");
                    int periodColumn = a_2.x(statement, "period");
                    int targetColumn = a_2.x(statement, "target");
                    int progressColumn = a_2.x(statement, "progress");
                    ArrayList goals = new ArrayList();
                    while (statement.step()) {
                        // The four text columns come first in lookup order, and target and
                        // progress are narrowed to int.
                        goals.add(new GoalRow(statement.getText(idColumn), statement.getText(titleColumn), statement.getText(metricColumn), statement.getText(periodColumn), (int) statement.getLong(targetColumn), (int) statement.getLong(progressColumn)));
                    }
                    return goals;
                } finally {
                    statement.close();
                }
            }
            // Clears habits with the same pattern as case 3.
            case 10: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM habits");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Reads every home_widgets row, unordered, into HomeWidgetRow objects.
            case 11: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM home_widgets");
                try {
                    int appWidgetIdColumn = a_2.x(statement, "appWidgetId");
                    int playlistColumn = a_2.x(statement, "playlist");
                    int indexColumn = a_2.x(statement, "index");
                    int rotateColumn = a_2.x(statement, "rotate");
                    int refreshMinColumn = a_2.x(statement, "refreshMin");
                    int sizeModeColumn = a_2.x(statement, "sizeMode");
                    int lastRenderAtColumn = a_2.x(statement, "lastRenderAt");
                    ArrayList homeWidgets = new ArrayList();
                    while (statement.step()) {
                        // appWidgetId, index and refreshMin are narrowed to int, rotate becomes
                        // true for any nonzero value, and lastRenderAt stays a long.
                        homeWidgets.add(new HomeWidgetRow((int) statement.getLong(appWidgetIdColumn), statement.getText(playlistColumn), (int) statement.getLong(indexColumn), ((int) statement.getLong(rotateColumn)) != 0, (int) statement.getLong(refreshMinColumn), statement.getText(sizeModeColumn), statement.getLong(lastRenderAtColumn)));
                    }
                    return homeWidgets;
                } finally {
                    statement.close();
                }
            }
            // Same query and mapping as case 11.
            case 12: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM home_widgets");
                try {
                    int appWidgetIdColumn = a_2.x(statement, "appWidgetId");
                    int playlistColumn = a_2.x(statement, "playlist");
                    int indexColumn = a_2.x(statement, "index");
                    int rotateColumn = a_2.x(statement, "rotate");
                    int refreshMinColumn = a_2.x(statement, "refreshMin");
                    int sizeModeColumn = a_2.x(statement, "sizeMode");
                    int lastRenderAtColumn = a_2.x(statement, "lastRenderAt");
                    ArrayList homeWidgets = new ArrayList();
                    while (statement.step()) {
                        homeWidgets.add(new HomeWidgetRow((int) statement.getLong(appWidgetIdColumn), statement.getText(playlistColumn), (int) statement.getLong(indexColumn), ((int) statement.getLong(rotateColumn)) != 0, (int) statement.getLong(refreshMinColumn), statement.getText(sizeModeColumn), statement.getLong(lastRenderAtColumn)));
                    }
                    return homeWidgets;
                } finally {
                    statement.close();
                }
            }
            // Reads the outbox into OutboxRow objects, ordered by ascending seq.
            case 13: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM outbox ORDER BY seq");
                try {
                    int seqColumn = a_2.x(statement, "seq");
                    int opIdColumn = a_2.x(statement, "opId");
                    int kindColumn = a_2.x(statement, "kind");
                    int payloadColumn = a_2.x(statement, "payload");
                    int createdAtColumn = a_2.x(statement, "createdAt");
                    int attemptsColumn = a_2.x(statement, "attempts");
                    int nextAtColumn = a_2.x(statement, "nextAt");
                    int lastErrorColumn = a_2.x(statement, "lastError");
                    ArrayList outbox = new ArrayList();
                    while (statement.step()) {
                        // seq, createdAt and nextAt stay long, while attempts is narrowed to int;
                        // lastError is read as text like the other string columns.
                        outbox.add(new OutboxRow(statement.getLong(seqColumn), statement.getText(opIdColumn), statement.getText(kindColumn), statement.getText(payloadColumn), statement.getLong(createdAtColumn), (int) statement.getLong(attemptsColumn), statement.getLong(nextAtColumn), statement.getText(lastErrorColumn)));
                    }
                    return outbox;
                } finally {
                    statement.close();
                }
            }
            // Returns the number of outbox rows as a boxed Integer.
            case 14: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM outbox");
                try {
                    // The count is read from column 0 and narrowed to int; if step yields no row,
                    // 0 is returned instead.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            // Same count as case 14.
            case 15: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM outbox");
                try {
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            // Cases 16 to 19 each return a single field of a WidgetRow or TaskRow, boxing the
            // pending flags as Boolean.
            case 16:
                return ((WidgetRow) obj).id;
            case 17:
                return Boolean.valueOf(((WidgetRow) obj).pending);
            case 18:
                return ((TaskRow) obj).key;
            case 19:
                return Boolean.valueOf(((TaskRow) obj).pending);
            // Reads all tasks ordered by ascending done, then prio, then due, and finally the
            // newest ts first among otherwise equal rows.
            case 20: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tasks ORDER BY done, prio, due, ts DESC");
                try {
                    int keyColumn = a_2.x(statement, "key");
                    int srcColumn = a_2.x(statement, "src");
                    int idColumn = a_2.x(statement, "id");
                    int titleColumn = a_2.x(statement, "title");
                    int dueColumn = a_2.x(statement, "due");
                    int prioColumn = a_2.x(statement, "prio");
                    int doneColumn = a_2.x(statement, "done");
                    int tsColumn = a_2.x(statement, "ts");
                    int updatedAtColumn = a_2.x(statement, "updatedAt");
                    int pendingColumn = a_2.x(statement, "pending");
                    ArrayList tasks = new ArrayList();
                    while (statement.step()) {
                        // The six text columns are passed first in lookup order; done and pending
                        // become true for any nonzero value, and ts and updatedAt stay long.
                        tasks.add(new TaskRow(statement.getText(keyColumn), statement.getText(srcColumn), statement.getText(idColumn), statement.getText(titleColumn), statement.getText(dueColumn), statement.getText(prioColumn), ((int) statement.getLong(doneColumn)) != 0, statement.getLong(tsColumn), statement.getLong(updatedAtColumn), ((int) statement.getLong(pendingColumn)) != 0));
                    }
                    return tasks;
                } finally {
                    statement.close();
                }
            }
            // Same query and mapping as case 20.
            case 21: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tasks ORDER BY done, prio, due, ts DESC");
                try {
                    int keyColumn = a_2.x(statement, "key");
                    int srcColumn = a_2.x(statement, "src");
                    int idColumn = a_2.x(statement, "id");
                    int titleColumn = a_2.x(statement, "title");
                    int dueColumn = a_2.x(statement, "due");
                    int prioColumn = a_2.x(statement, "prio");
                    int doneColumn = a_2.x(statement, "done");
                    int tsColumn = a_2.x(statement, "ts");
                    int updatedAtColumn = a_2.x(statement, "updatedAt");
                    int pendingColumn = a_2.x(statement, "pending");
                    ArrayList tasks = new ArrayList();
                    while (statement.step()) {
                        tasks.add(new TaskRow(statement.getText(keyColumn), statement.getText(srcColumn), statement.getText(idColumn), statement.getText(titleColumn), statement.getText(dueColumn), statement.getText(prioColumn), ((int) statement.getLong(doneColumn)) != 0, statement.getLong(tsColumn), statement.getLong(updatedAtColumn), ((int) statement.getLong(pendingColumn)) != 0));
                    }
                    return tasks;
                } finally {
                    statement.close();
                }
            }
            // Reads every widgets row, including those whose deleted flag is set, with no
            // ordering.
            case 22: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM widgets");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int typeColumn = a_2.x(statement, "type");
                    int widgetIdColumn = a_2.x(statement, "widgetId");
                    int titleColumn = a_2.x(statement, "title");
                    int widgetNameColumn = a_2.x(statement, "widgetName");
                    int embedUrlColumn = a_2.x(statement, "embedUrl");
                    int coverUrlColumn = a_2.x(statement, "coverUrl");
                    int widthColumn = a_2.x(statement, "width");
                    int heightColumn = a_2.x(statement, "height");
                    int updatedAtColumn = a_2.x(statement, "updatedAt");
                    int pendingColumn = a_2.x(statement, "pending");
                    int deletedColumn = a_2.x(statement, "deleted");
                    ArrayList widgets = new ArrayList();
                    while (statement.step()) {
                        // width and height are narrowed to int, updatedAt stays long, and pending
                        // and deleted are true for any nonzero value.
                        widgets.add(new WidgetRow(statement.getText(idColumn), statement.getText(typeColumn), statement.getText(widgetIdColumn), statement.getText(titleColumn), statement.getText(widgetNameColumn), statement.getText(embedUrlColumn), statement.getText(coverUrlColumn), (int) statement.getLong(widthColumn), (int) statement.getLong(heightColumn), statement.getLong(updatedAtColumn), ((int) statement.getLong(pendingColumn)) != 0, ((int) statement.getLong(deletedColumn)) != 0));
                    }
                    return widgets;
                } finally {
                    statement.close();
                }
            }
            // Same mapping as case 22, but only rows with deleted equal to 0 are kept, and the
            // most recently updated come first.
            case 23: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM widgets WHERE deleted = 0 ORDER BY updatedAt DESC");
                try {
                    int idColumn = a_2.x(statement, "id");
                    int typeColumn = a_2.x(statement, "type");
                    int widgetIdColumn = a_2.x(statement, "widgetId");
                    int titleColumn = a_2.x(statement, "title");
                    int widgetNameColumn = a_2.x(statement, "widgetName");
                    int embedUrlColumn = a_2.x(statement, "embedUrl");
                    int coverUrlColumn = a_2.x(statement, "coverUrl");
                    int widthColumn = a_2.x(statement, "width");
                    int heightColumn = a_2.x(statement, "height");
                    int updatedAtColumn = a_2.x(statement, "updatedAt");
                    int pendingColumn = a_2.x(statement, "pending");
                    int deletedColumn = a_2.x(statement, "deleted");
                    ArrayList widgets = new ArrayList();
                    while (statement.step()) {
                        widgets.add(new WidgetRow(statement.getText(idColumn), statement.getText(typeColumn), statement.getText(widgetIdColumn), statement.getText(titleColumn), statement.getText(widgetNameColumn), statement.getText(embedUrlColumn), statement.getText(coverUrlColumn), (int) statement.getLong(widthColumn), (int) statement.getLong(heightColumn), statement.getLong(updatedAtColumn), ((int) statement.getLong(pendingColumn)) != 0, ((int) statement.getLong(deletedColumn)) != 0));
                    }
                    return widgets;
                } finally {
                    statement.close();
                }
            }
            // Returns true for events not marked all-day, while case 25 returns the event's start
            // boxed as Long.
            case 24:
                return Boolean.valueOf(!((EventRow) obj).allDay);
            case 25:
                return Long.valueOf(((EventRow) obj).start);
            case 26: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                // Only touches v_2; the array is unused.
                KProperty[] properties = v_2.a;
                // Sets t_2.h to Unit on the receiver, and case 27 does exactly the same.
                semanticsReceiver.set(t_2.h, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                SemanticsPropertyReceiver semanticsReceiver2 = (SemanticsPropertyReceiver) obj;
                // Only touches v_2; the array is unused.
                KProperty[] properties2 = v_2.a;
                semanticsReceiver2.set(t_2.h, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Returns the task key, as case 18 does.
            case 28:
                return ((TaskRow) obj).key;
            // Any other id, including negatives, returns Unit and ignores obj.
            default:
                return Unit.INSTANCE;
        }
    }
}
