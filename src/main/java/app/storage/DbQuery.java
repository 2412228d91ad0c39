/*
 * Packs one string and a numeric selector into a single callable object whose invoke runs one of
 * many small jobs on the argument it receives. Selectors 2 through 18 treat the argument as an
 * SQLite connection and run one fixed SQL statement with the stored string bound as its only
 * parameter. Depending on the selector, that call returns Unit, a count, one mapped row or null,
 * or a list of mapped rows. Selectors 0, 1 and every other value treat the argument as a plain
 * string or a semantics receiver instead, so the caller must pass the argument type that matches
 * the selector or the cast fails. Both fields are set once in the constructor, so one instance
 * always runs the same job with the same string.
 */
package app.storage;

import app.dispatch2.PrefsHelper;

import semantics.SemanticsHelper;

import semantics.SemanticsReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import sqlite.RowReader;
import sqlite.SQLiteConnection;

import app.sync.CategoryRow;
import app.sync.CatalogRow;
import app.sync.FocusSessionRow;
import app.sync.HabitCheckRow;
import app.sync.HabitRow;
import app.sync.KvRow;
import app.sync.TaskRow;
import app.sync.WidgetRow;

import kotlin.jvm.internal.Intrinsics;

import dbutil.CursorUtil;

/**
 * k and invoke are two entry points to the same dispatch, and no field changes between calls, so
 * one instance can be invoked any number of times with the same effect for the same argument.
 */
public final class DbQuery implements va.c_2 {
    /**
     * Selects the branch in invoke: 0 through 18 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * The single input of every branch. It is bound as text to the one SQL placeholder in cases 2
     * through 18, used as the prefix or fallback in case 0, and set as the content description in
     * case 1 and the default.
     */
    public final String value;

    /**
     * Takes the string first and the selector second, the reverse of the field order; swapping
     * them at a call site does not compile because the types differ.
     */
    public DbQuery(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String s = (String) obj;
                // A null input throws here before any string work is done.
                Intrinsics.checkNotNullParameter(s, "it");
                boolean isBlank = StringOps.isBlank(s);
                // Worked through: a blank input of length 3 with a stored string of length 2
                // returns the input, since 3 < 2 is false, while an empty input with the same
                // stored string returns the stored string. A non-blank input goes to
                // PrefsHelper.joinUrl with the stored string as the first argument.
                String period = this.value;
                // A blank input is replaced by the stored string when that one is longer
                return isBlank ? s.length() < period.length() ? period : s : PrefsHelper.joinUrl(period, s);
            }
            case 1: {
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                // Unlike the default branch, this case also sets role 5 after the description.
                SemanticsHelper.setContentDescription(semantics, this.value);
                SemanticsHelper.setRole(semantics, 5);
                return Unit.INSTANCE;
            }
            case 2: {
                String lang = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Deletes every catalog row whose lang equals the stored string. step runs the
                // statement once and its result is not checked, so deleting zero rows still
                // returns Unit.
                RowReader statement = connection.prepare("DELETE FROM catalog WHERE lang = ?");
                try {
                    // The stored string is bound to placeholder 1, the first and only question
                    // mark; SQLite numbers placeholders from 1.
                    statement.bindText(lang, 1);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    // The statement is closed on the normal path above and here on failure, so it
                    // is released on both exits. Any error, including one from binding or column
                    // lookup, is rethrown unchanged after closing; every later case follows the
                    // same pattern.
                    statement.close();
                    throw error;
                }
            }
            case 3: {
                String lang = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same shape as case 2, applied to categories instead of catalog.
                RowReader statement = connection.prepare("DELETE FROM categories WHERE lang = ?");
                try {
                    statement.bindText(lang, 1);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 4: {
                String lang = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Rows arrive in rank order, and the list keeps that order because each row is
                // appended as it is read. No match yields an empty list, never null.
                RowReader statement = connection.prepare("SELECT * FROM categories WHERE lang = ? ORDER BY rank");
                try {
                    statement.bindText(lang, 1);
                    // Column positions are looked up by name once before the loop, so the column
                    // order of SELECT * does not matter. A missing column throws here, and the
                    // catch below closes and rethrows.
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                    int langIndex = CursorUtil.getColumnIndexOrThrow(statement, "lang");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(statement, "type");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int rankIndex = CursorUtil.getColumnIndexOrThrow(statement, "rank");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        // CategoryRow takes rank first, then key, lang, type and name, which is
                        // not the column order. Rank is read as a long and narrowed to int.
                        rows.add(new CategoryRow((int) statement.getLong(rankIndex), statement.getText(keyIndex), statement.getText(langIndex), statement.getText(typeIndex), statement.getText(nameIndex)));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 5: {
                String lang = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same ordering and empty-list behaviour as case 4, but over catalog rows.
                RowReader statement = connection.prepare("SELECT * FROM catalog WHERE lang = ? ORDER BY rank");
                try {
                    statement.bindText(lang, 1);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int langIndex = CursorUtil.getColumnIndexOrThrow(statement, "lang");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(statement, "type");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(statement, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int summaryIndex = CursorUtil.getColumnIndexOrThrow(statement, "summary");
                    int categoriesIndex = CursorUtil.getColumnIndexOrThrow(statement, "categories");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(statement, "cover");
                    int embedTemplateIndex = CursorUtil.getColumnIndexOrThrow(statement, "embedTemplate");
                    int proIndex = CursorUtil.getColumnIndexOrThrow(statement, "pro");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(statement, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(statement, "height");
                    int rankIndex = CursorUtil.getColumnIndexOrThrow(statement, "rank");
                    int regionIndex = CursorUtil.getColumnIndexOrThrow(statement, "region");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        // Fifteen columns are mapped in CatalogRow's argument order. pro is stored
                        // as an integer and becomes true for any nonzero value, and width, height
                        // and rank are narrowed from long to int.
                        rows.add(new CatalogRow(statement.getText(idIndex), statement.getText(langIndex), statement.getText(typeIndex), statement.getText(slugIndex), statement.getText(nameIndex), statement.getText(summaryIndex), statement.getText(categoriesIndex), statement.getText(coverIndex), statement.getText(embedTemplateIndex), ((int) statement.getLong(proIndex)) != 0, (int) statement.getLong(widthIndex), (int) statement.getLong(heightIndex), (int) statement.getLong(rankIndex), statement.getText(regionIndex), statement.getText(createdAtIndex)));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 6: {
                String lang = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                RowReader statement = connection.prepare("SELECT COUNT(*) FROM catalog WHERE lang = ?");
                try {
                    statement.bindText(lang, 1);
                    // COUNT(*) without GROUP BY yields one row even when nothing matches, giving 0
                    // then. The fallback 0 covers step returning false, and column 0 is the only
                    // result column.
                    int count = statement.step() ? (int) statement.getLong(0) : 0;
                    statement.close();
                    return Integer.valueOf(count);
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 7: {
                String id = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                RowReader statement = connection.prepare("SELECT * FROM habits WHERE id = ?");
                try {
                    statement.bindText(id, 1);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int emojiIndex = CursorUtil.getColumnIndexOrThrow(statement, "emoji");
                    int rankIndex = CursorUtil.getColumnIndexOrThrow(statement, "rank");
                    int defIndex = CursorUtil.getColumnIndexOrThrow(statement, "def");
                    // Only the first matching row is read; with no match, step returns false and
                    // the result is null. HabitRow takes rank first, then id, name, emoji and def.
                    HabitRow habitRow = statement.step() ? new HabitRow((int) statement.getLong(rankIndex), statement.getText(idIndex), statement.getText(nameIndex), statement.getText(emojiIndex), statement.getText(defIndex)) : null;
                    statement.close();
                    return habitRow;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 8: {
                String day = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Sessions whose day compares greater than or equal to the bound text are returned
                // newest ts first, so the list is empty when none qualify.
                RowReader statement = connection.prepare("SELECT * FROM focus_sessions WHERE day >= ? ORDER BY ts DESC");
                try {
                    statement.bindText(day, 1);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int tsIndex = CursorUtil.getColumnIndexOrThrow(statement, "ts");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(statement, "day");
                    int minutesIndex = CursorUtil.getColumnIndexOrThrow(statement, "minutes");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(statement, "mode");
                    int taskIndex = CursorUtil.getColumnIndexOrThrow(statement, "task");
                    int syncedIndex = CursorUtil.getColumnIndexOrThrow(statement, "synced");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        // ts is kept as a full long while minutes is narrowed to int, and synced
                        // becomes true for any nonzero value.
                        rows.add(new FocusSessionRow(statement.getText(idIndex), statement.getLong(tsIndex), statement.getText(dayIndex), (int) statement.getLong(minutesIndex), statement.getText(modeIndex), statement.getText(taskIndex), ((int) statement.getLong(syncedIndex)) != 0));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 9: {
                String day = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // DISTINCT leaves one entry per day, newest day first. Each entry is read from
                // result column 0 as text, so the list holds strings, not rows.
                RowReader statement = connection.prepare("SELECT DISTINCT day FROM focus_sessions WHERE day >= ? ORDER BY day DESC");
                try {
                    statement.bindText(day, 1);
                    ArrayList days = new ArrayList();
                    while (statement.step()) {
                        days.add(statement.getText(0));
                    }
                    statement.close();
                    return days;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 10: {
                String day = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // No ORDER BY is given, so SQL guarantees no particular row order in the returned
                // list.
                RowReader statement = connection.prepare("SELECT * FROM habit_checks WHERE day >= ?");
                try {
                    statement.bindText(day, 1);
                    int habitIndex = CursorUtil.getColumnIndexOrThrow(statement, "habit");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(statement, "day");
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(statement, "done");
                    int pendingIndex = CursorUtil.getColumnIndexOrThrow(statement, "pending");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(statement, "count");
                    int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        // done and pending become booleans from nonzero integers, count is
                        // narrowed to int, and at stays a long.
                        rows.add(new HabitCheckRow(statement.getText(habitIndex), statement.getText(dayIndex), ((int) statement.getLong(doneIndex)) != 0, ((int) statement.getLong(pendingIndex)) != 0, (int) statement.getLong(countIndex), statement.getLong(atIndex)));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 11: {
                String day = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Runs exactly the same query and mapping as case 10, so either selector gives the
                // same list for the same day.
                RowReader statement = connection.prepare("SELECT * FROM habit_checks WHERE day >= ?");
                try {
                    statement.bindText(day, 1);
                    int habitIndex = CursorUtil.getColumnIndexOrThrow(statement, "habit");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(statement, "day");
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(statement, "done");
                    int pendingIndex = CursorUtil.getColumnIndexOrThrow(statement, "pending");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(statement, "count");
                    int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(new HabitCheckRow(statement.getText(habitIndex), statement.getText(dayIndex), ((int) statement.getLong(doneIndex)) != 0, ((int) statement.getLong(pendingIndex)) != 0, (int) statement.getLong(countIndex), statement.getLong(atIndex)));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 12: {
                String day = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same query, ordering and mapping as case 8.
                RowReader statement = connection.prepare("SELECT * FROM focus_sessions WHERE day >= ? ORDER BY ts DESC");
                try {
                    statement.bindText(day, 1);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int tsIndex = CursorUtil.getColumnIndexOrThrow(statement, "ts");
                    int dayIndex = CursorUtil.getColumnIndexOrThrow(statement, "day");
                    int minutesIndex = CursorUtil.getColumnIndexOrThrow(statement, "minutes");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(statement, "mode");
                    int taskIndex = CursorUtil.getColumnIndexOrThrow(statement, "task");
                    int syncedIndex = CursorUtil.getColumnIndexOrThrow(statement, "synced");
                    ArrayList rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(new FocusSessionRow(statement.getText(idIndex), statement.getLong(tsIndex), statement.getText(dayIndex), (int) statement.getLong(minutesIndex), statement.getText(modeIndex), statement.getText(taskIndex), ((int) statement.getLong(syncedIndex)) != 0));
                    }
                    statement.close();
                    return rows;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 13: {
                String key = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // key is quoted with backticks, which SQLite accepts as an identifier quote. KvRow
                // takes at first, then key and value, and with no match the result is null.
                RowReader statement = connection.prepare("SELECT * FROM kv WHERE `key` = ?");
                try {
                    statement.bindText(key, 1);
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(statement, "value");
                    int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                    KvRow kvRow = statement.step() ? new KvRow(statement.getLong(atIndex), statement.getText(keyIndex), statement.getText(valueIndex)) : null;
                    statement.close();
                    return kvRow;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 14: {
                String key = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Identical to case 13, returning the same row or null for the same key.
                RowReader statement = connection.prepare("SELECT * FROM kv WHERE `key` = ?");
                try {
                    statement.bindText(key, 1);
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(statement, "value");
                    int atIndex = CursorUtil.getColumnIndexOrThrow(statement, "at");
                    KvRow kvRow = statement.step() ? new KvRow(statement.getLong(atIndex), statement.getText(keyIndex), statement.getText(valueIndex)) : null;
                    statement.close();
                    return kvRow;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 15: {
                String key = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only the first task with this key is read, and none gives null.
                RowReader statement = connection.prepare("SELECT * FROM tasks WHERE `key` = ?");
                try {
                    statement.bindText(key, 1);
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                    int srcIndex = CursorUtil.getColumnIndexOrThrow(statement, "src");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                    int dueIndex = CursorUtil.getColumnIndexOrThrow(statement, "due");
                    int prioIndex = CursorUtil.getColumnIndexOrThrow(statement, "prio");
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(statement, "done");
                    int tsIndex = CursorUtil.getColumnIndexOrThrow(statement, "ts");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int pendingIndex = CursorUtil.getColumnIndexOrThrow(statement, "pending");
                    // Ten columns map in TaskRow's argument order. done and pending become
                    // booleans from nonzero integers, while ts and updatedAt stay longs.
                    TaskRow taskRow = statement.step() ? new TaskRow(statement.getText(keyIndex), statement.getText(srcIndex), statement.getText(idIndex), statement.getText(titleIndex), statement.getText(dueIndex), statement.getText(prioIndex), ((int) statement.getLong(doneIndex)) != 0, statement.getLong(tsIndex), statement.getLong(updatedAtIndex), ((int) statement.getLong(pendingIndex)) != 0) : null;
                    statement.close();
                    return taskRow;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 16: {
                String key = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Clears the pending flag on the task with this key. A key that matches no row is
                // not an error and still returns Unit.
                RowReader statement = connection.prepare("UPDATE tasks SET pending = 0 WHERE `key` = ?");
                try {
                    statement.bindText(key, 1);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 17: {
                String id = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Marks the widget deleted and pending in one statement instead of removing the
                // row, so case 18 can still read it afterwards with deleted true.
                RowReader statement = connection.prepare("UPDATE widgets SET deleted = 1, pending = 1 WHERE id = ?");
                try {
                    statement.bindText(id, 1);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 18: {
                String id = this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only the first widget with this id is read, and none gives null.
                RowReader statement = connection.prepare("SELECT * FROM widgets WHERE id = ?");
                try {
                    statement.bindText(id, 1);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(statement, "type");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widgetId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                    int widgetNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "widgetName");
                    int embedUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "embedUrl");
                    int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "coverUrl");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(statement, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(statement, "height");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int pendingIndex = CursorUtil.getColumnIndexOrThrow(statement, "pending");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(statement, "deleted");
                    // Twelve columns map in WidgetRow's argument order. width and height are
                    // narrowed to int, updatedAt stays a long, and pending and deleted become
                    // booleans from nonzero integers.
                    WidgetRow widgetRow = statement.step() ? new WidgetRow(statement.getText(idIndex), statement.getText(typeIndex), statement.getText(widgetIdIndex), statement.getText(titleIndex), statement.getText(widgetNameIndex), statement.getText(embedUrlIndex), statement.getText(coverUrlIndex), (int) statement.getLong(widthIndex), (int) statement.getLong(heightIndex), statement.getLong(updatedAtIndex), ((int) statement.getLong(pendingIndex)) != 0, ((int) statement.getLong(deletedIndex)) != 0) : null;
                    statement.close();
                    return widgetRow;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            default: {
                // Reached by every selector outside 0 through 18. It null-checks the receiver and
                // sets only the content description, with no role, unlike case 1.
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsHelper.setContentDescription(semantics, this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
