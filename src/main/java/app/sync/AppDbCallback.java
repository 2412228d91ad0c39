/*
 * Builds, tears down and checks the SQLite schema of twelve app tables behind AppDb_Impl. a() runs
 * the CREATE TABLE and CREATE INDEX statements and stamps room_master_table with the same hash
 * passed to the constructor, and b() drops the twelve app tables. g() rebuilds the expected shape
 * of each table in code and compares it with what the connection reports. The SQL in a() and the
 * expectations in g() must change together: a column, default or index added to one but not the
 * other makes g() report a mismatch for that table. d() passes the connection on to the database
 * object, and f() forwards it to a helper.
 */
package app.sync;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import c8.d0_2;
import h0.g_2;
import i7.s_2;
import i7.t_2;
import net.galverex.app.data.AppDb_Impl;
import app.widget.work.i_2;
import app.widget.work.k_2;
import app.widget.work.l_2;
import s7.a_2;

/** Room open delegate for {@link AppDb_Impl}: creates, drops and validates the schema. */
public final class AppDbCallback extends t_2 {
    /**
     * Kept so d() can hand each opened connection to this database instance; it is set once in the
     * constructor and never replaced.
     */
    public final AppDb_Impl database;

    public AppDbCallback(AppDb_Impl database) {
        // The first hash string is the same literal that a() writes into room_master_table, so the
        // two must be edited together; the other arguments go to the superclass unchanged.
        super(3, "5019b20faa1cf7d7ebcbee02ba080c81", "cf7ac3f509ad3310e548352424e5762c");
        this.database = database;
    }

    /** Creates every table and index, then records the identity hash. */
    @Override
    public final void a(a_2 connection) {
        // IF NOT EXISTS makes each statement a no-op for a table already present, so running a()
        // on a partly built file only adds what is missing; it never alters the columns of an
        // existing table.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `widgets` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `title` TEXT NOT NULL, `widgetName` TEXT NOT NULL, `embedUrl` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the pair (id, lang), so the same id can appear once per lang; region
        // and createdAt get literal defaults, which g() expects as the exact text 'global' and ''
        // with their quotes.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `catalog` (`id` TEXT NOT NULL, `lang` TEXT NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `categories` TEXT NOT NULL, `cover` TEXT NOT NULL, `embedTemplate` TEXT NOT NULL, `pro` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `region` TEXT NOT NULL DEFAULT 'global', `createdAt` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`, `lang`))");
        // Non-unique index on lang; g() lists it as index_catalog_lang on lang ascending, so
        // renaming it here needs the same rename there.
        g_2.w(connection, "CREATE INDEX IF NOT EXISTS `index_catalog_lang` ON `catalog` (`lang`)");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `categories` (`key` TEXT NOT NULL, `lang` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`key`, `lang`))");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`key` TEXT NOT NULL, `src` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `due` TEXT NOT NULL, `prio` TEXT NOT NULL, `done` INTEGER NOT NULL, `ts` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pending` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `day` TEXT NOT NULL, PRIMARY KEY(`id`))");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `focus_sessions` (`id` TEXT NOT NULL, `ts` INTEGER NOT NULL, `day` TEXT NOT NULL, `minutes` INTEGER NOT NULL, `mode` TEXT NOT NULL, `task` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        g_2.w(connection, "CREATE INDEX IF NOT EXISTS `index_focus_sessions_day` ON `focus_sessions` (`day`)");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `habits` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `emoji` TEXT NOT NULL, `rank` INTEGER NOT NULL, `def` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // The composite key (habit, day) allows one row per habit per day; count and at default to
        // 0, so inserts that omit them still satisfy NOT NULL.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `habit_checks` (`habit` TEXT NOT NULL, `day` TEXT NOT NULL, `done` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `count` INTEGER NOT NULL DEFAULT 0, `at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`habit`, `day`))");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `metric` TEXT NOT NULL, `period` TEXT NOT NULL, `target` INTEGER NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out seq values that only increase and are not reused
        // after deletes, so seq order follows insertion order.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opId` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `nextAt` INTEGER NOT NULL, `lastError` TEXT NOT NULL)");
        // `index` is an SQL keyword, so the backticks are what let it serve as a column name; the
        // app tables quote each identifier the same way.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `home_widgets` (`appWidgetId` INTEGER NOT NULL, `playlist` TEXT NOT NULL, `index` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `refreshMin` INTEGER NOT NULL, `sizeMode` TEXT NOT NULL, `lastRenderAt` INTEGER NOT NULL, PRIMARY KEY(`appWidgetId`))");
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // This table is not backtick-quoted and is not dropped by b(), so it outlives a drop of
        // the app tables.
        g_2.w(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so repeated runs overwrite
        // it instead of adding rows; its hash literal must equal the constructor's first string.
        g_2.w(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5019b20faa1cf7d7ebcbee02ba080c81')");
    }

    /** Drops every table. */
    @Override
    public final void b(a_2 connection) {
        // Drops run in the same order a() creates the tables; IF EXISTS lets this run on a file
        // where some tables were never created.
        g_2.w(connection, "DROP TABLE IF EXISTS `widgets`");
        g_2.w(connection, "DROP TABLE IF EXISTS `catalog`");
        g_2.w(connection, "DROP TABLE IF EXISTS `categories`");
        g_2.w(connection, "DROP TABLE IF EXISTS `tasks`");
        g_2.w(connection, "DROP TABLE IF EXISTS `events`");
        g_2.w(connection, "DROP TABLE IF EXISTS `focus_sessions`");
        g_2.w(connection, "DROP TABLE IF EXISTS `habits`");
        g_2.w(connection, "DROP TABLE IF EXISTS `habit_checks`");
        g_2.w(connection, "DROP TABLE IF EXISTS `goals`");
        g_2.w(connection, "DROP TABLE IF EXISTS `outbox`");
        g_2.w(connection, "DROP TABLE IF EXISTS `home_widgets`");
        g_2.w(connection, "DROP TABLE IF EXISTS `kv`");
    }

    @Override
    public final void c(a_2 connection) {
    }

    /** Hands the opened connection to the database. */
    @Override
    public final void d(a_2 connection) {
        database.r(connection);
    }

    @Override
    public final void e(a_2 connection) {
    }

    @Override
    public final void f(a_2 connection) {
        l3.c_2.v(connection);
    }

    /** Compares each table's expected schema with the one found in the database. */
    @Override
    public final s_2 g(a_2 connection) {
        // Column order in this LinkedHashMap follows the CREATE statement; each entry's fourth
        // argument equals the column's position in the PRIMARY KEY clause (1 for id here, 0 for
        // columns outside the key), and its fifth is the DEFAULT text, null where none is
        // declared.
        Map<String, i_2> map = new LinkedHashMap<>();
        map.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        map.put("type", new i_2("type", "TEXT", true, 0, null, 1));
        map.put("widgetId", new i_2("widgetId", "TEXT", true, 0, null, 1));
        map.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        map.put("widgetName", new i_2("widgetName", "TEXT", true, 0, null, 1));
        map.put("embedUrl", new i_2("embedUrl", "TEXT", true, 0, null, 1));
        map.put("coverUrl", new i_2("coverUrl", "TEXT", true, 0, null, 1));
        map.put("width", new i_2("width", "INTEGER", true, 0, null, 1));
        map.put("height", new i_2("height", "INTEGER", true, 0, null, 1));
        map.put("updatedAt", new i_2("updatedAt", "INTEGER", true, 0, null, 1));
        map.put("pending", new i_2("pending", "INTEGER", true, 0, null, 1));
        map.put("deleted", new i_2("deleted", "INTEGER", true, 0, null, 1));
        // The first set stays empty for every table in g(); the second holds the expected indices
        // and is empty here because widgets has no index.
        Set set = new LinkedHashSet<>();
        Set<k_2> set2 = new LinkedHashSet<>();
        l_2 expected = new l_2("widgets", map, set, set2);
        // The found description comes from the live connection for the same table name, and equals
        // decides the match; the first table that differs ends validation, so the tables after it
        // are not checked.
        l_2 read = d0.c_2.E(connection, "widgets");
        if (!expected.equals(read)) {
            // The failure message names the table and its row class, then prints both descriptions
            // so a mismatch can be traced column by column; false marks the schema as invalid.
            return new s_2("widgets(net.galverex.app.data.WidgetRow).\n Expected:\n" + expected + "\n Found:\n" + read, false);
        }
        Map<String, i_2> map2 = new LinkedHashMap<>();
        map2.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        // lang is 2 because the key is declared PRIMARY KEY(`id`, `lang`); swapping that order in
        // a() would require swapping 1 and 2 here.
        map2.put("lang", new i_2("lang", "TEXT", true, 2, null, 1));
        map2.put("type", new i_2("type", "TEXT", true, 0, null, 1));
        map2.put("slug", new i_2("slug", "TEXT", true, 0, null, 1));
        map2.put("name", new i_2("name", "TEXT", true, 0, null, 1));
        map2.put("summary", new i_2("summary", "TEXT", true, 0, null, 1));
        map2.put("categories", new i_2("categories", "TEXT", true, 0, null, 1));
        map2.put("cover", new i_2("cover", "TEXT", true, 0, null, 1));
        map2.put("embedTemplate", new i_2("embedTemplate", "TEXT", true, 0, null, 1));
        map2.put("pro", new i_2("pro", "INTEGER", true, 0, null, 1));
        map2.put("width", new i_2("width", "INTEGER", true, 0, null, 1));
        map2.put("height", new i_2("height", "INTEGER", true, 0, null, 1));
        map2.put("rank", new i_2("rank", "INTEGER", true, 0, null, 1));
        // Defaults are compared as SQL text, so 'global' keeps its single quotes; writing global
        // without them would not match DEFAULT 'global' in a().
        map2.put("region", new i_2("region", "TEXT", true, 0, "'global'", 1));
        map2.put("createdAt", new i_2("createdAt", "TEXT", true, 0, "''", 1));
        Set set3 = new LinkedHashSet<>();
        Set<k_2> set4 = new LinkedHashSet<>();
        // Mirrors the index a() creates on catalog: its name, the single column lang and its ASC
        // order, each list built with d0_2.F.
        set4.add(new k_2("index_catalog_lang", false, d0_2.F("lang"), d0_2.F("ASC")));
        l_2 expected2 = new l_2("catalog", map2, set3, set4);
        l_2 read2 = d0.c_2.E(connection, "catalog");
        if (!expected2.equals(read2)) {
            return new s_2("catalog(net.galverex.app.data.CatalogRow).\n Expected:\n" + expected2 + "\n Found:\n" + read2, false);
        }
        Map<String, i_2> map3 = new LinkedHashMap<>();
        map3.put("key", new i_2("key", "TEXT", true, 1, null, 1));
        // Same composite-key numbering as catalog: key is 1 and lang is 2, following PRIMARY
        // KEY(`key`, `lang`).
        map3.put("lang", new i_2("lang", "TEXT", true, 2, null, 1));
        map3.put("type", new i_2("type", "TEXT", true, 0, null, 1));
        map3.put("name", new i_2("name", "TEXT", true, 0, null, 1));
        map3.put("rank", new i_2("rank", "INTEGER", true, 0, null, 1));
        Set set5 = new LinkedHashSet<>();
        Set<k_2> set6 = new LinkedHashSet<>();
        l_2 expected3 = new l_2("categories", map3, set5, set6);
        l_2 read3 = d0.c_2.E(connection, "categories");
        if (!expected3.equals(read3)) {
            return new s_2("categories(net.galverex.app.data.CategoryRow).\n Expected:\n" + expected3 + "\n Found:\n" + read3, false);
        }
        Map<String, i_2> map4 = new LinkedHashMap<>();
        map4.put("key", new i_2("key", "TEXT", true, 1, null, 1));
        map4.put("src", new i_2("src", "TEXT", true, 0, null, 1));
        map4.put("id", new i_2("id", "TEXT", true, 0, null, 1));
        map4.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        map4.put("due", new i_2("due", "TEXT", true, 0, null, 1));
        map4.put("prio", new i_2("prio", "TEXT", true, 0, null, 1));
        map4.put("done", new i_2("done", "INTEGER", true, 0, null, 1));
        map4.put("ts", new i_2("ts", "INTEGER", true, 0, null, 1));
        map4.put("updatedAt", new i_2("updatedAt", "INTEGER", true, 0, null, 1));
        map4.put("pending", new i_2("pending", "INTEGER", true, 0, null, 1));
        Set set7 = new LinkedHashSet<>();
        Set<k_2> set8 = new LinkedHashSet<>();
        l_2 expected4 = new l_2("tasks", map4, set7, set8);
        l_2 read4 = d0.c_2.E(connection, "tasks");
        if (!expected4.equals(read4)) {
            return new s_2("tasks(net.galverex.app.data.TaskRow).\n Expected:\n" + expected4 + "\n Found:\n" + read4, false);
        }
        Map<String, i_2> map5 = new LinkedHashMap<>();
        map5.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        map5.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        map5.put("start", new i_2("start", "INTEGER", true, 0, null, 1));
        map5.put("end", new i_2("end", "INTEGER", true, 0, null, 1));
        map5.put("allDay", new i_2("allDay", "INTEGER", true, 0, null, 1));
        map5.put("day", new i_2("day", "TEXT", true, 0, null, 1));
        Set set9 = new LinkedHashSet<>();
        Set<k_2> set10 = new LinkedHashSet<>();
        l_2 expected5 = new l_2("events", map5, set9, set10);
        l_2 read5 = d0.c_2.E(connection, "events");
        if (!expected5.equals(read5)) {
            return new s_2("events(net.galverex.app.data.EventRow).\n Expected:\n" + expected5 + "\n Found:\n" + read5, false);
        }
        Map<String, i_2> map6 = new LinkedHashMap<>();
        map6.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        map6.put("ts", new i_2("ts", "INTEGER", true, 0, null, 1));
        map6.put("day", new i_2("day", "TEXT", true, 0, null, 1));
        map6.put("minutes", new i_2("minutes", "INTEGER", true, 0, null, 1));
        map6.put("mode", new i_2("mode", "TEXT", true, 0, null, 1));
        map6.put("task", new i_2("task", "TEXT", true, 0, null, 1));
        map6.put("synced", new i_2("synced", "INTEGER", true, 0, null, 1));
        Set set11 = new LinkedHashSet<>();
        Set<k_2> set12 = new LinkedHashSet<>();
        // Counterpart of index_focus_sessions_day from a(); catalog and focus_sessions are the
        // only two tables here with a non-empty index set.
        set12.add(new k_2("index_focus_sessions_day", false, d0_2.F("day"), d0_2.F("ASC")));
        l_2 expected6 = new l_2("focus_sessions", map6, set11, set12);
        l_2 read6 = d0.c_2.E(connection, "focus_sessions");
        if (!expected6.equals(read6)) {
            return new s_2("focus_sessions(net.galverex.app.data.FocusSessionRow).\n Expected:\n" + expected6 + "\n Found:\n" + read6, false);
        }
        Map<String, i_2> map7 = new LinkedHashMap<>();
        map7.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        map7.put("name", new i_2("name", "TEXT", true, 0, null, 1));
        map7.put("emoji", new i_2("emoji", "TEXT", true, 0, null, 1));
        map7.put("rank", new i_2("rank", "INTEGER", true, 0, null, 1));
        // def is declared DEFAULT '', so its expected default is the two-character text '' rather
        // than null; null here would mean no DEFAULT clause.
        map7.put("def", new i_2("def", "TEXT", true, 0, "''", 1));
        Set set13 = new LinkedHashSet<>();
        Set<k_2> set14 = new LinkedHashSet<>();
        l_2 expected7 = new l_2("habits", map7, set13, set14);
        l_2 read7 = d0.c_2.E(connection, "habits");
        if (!expected7.equals(read7)) {
            return new s_2("habits(net.galverex.app.data.HabitRow).\n Expected:\n" + expected7 + "\n Found:\n" + read7, false);
        }
        Map<String, i_2> map8 = new LinkedHashMap<>();
        // habit is 1 and day is 2, following PRIMARY KEY(`habit`, `day`).
        map8.put("habit", new i_2("habit", "TEXT", true, 1, null, 1));
        map8.put("day", new i_2("day", "TEXT", true, 2, null, 1));
        map8.put("done", new i_2("done", "INTEGER", true, 0, null, 1));
        map8.put("pending", new i_2("pending", "INTEGER", true, 0, null, 1));
        // Numeric defaults carry no quotes, so count and at both expect the plain text 0.
        map8.put("count", new i_2("count", "INTEGER", true, 0, "0", 1));
        map8.put("at", new i_2("at", "INTEGER", true, 0, "0", 1));
        Set set15 = new LinkedHashSet<>();
        Set<k_2> set16 = new LinkedHashSet<>();
        l_2 expected8 = new l_2("habit_checks", map8, set15, set16);
        l_2 read8 = d0.c_2.E(connection, "habit_checks");
        if (!expected8.equals(read8)) {
            return new s_2("habit_checks(net.galverex.app.data.HabitCheckRow).\n Expected:\n" + expected8 + "\n Found:\n" + read8, false);
        }
        Map<String, i_2> map9 = new LinkedHashMap<>();
        map9.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        map9.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        map9.put("metric", new i_2("metric", "TEXT", true, 0, null, 1));
        map9.put("period", new i_2("period", "TEXT", true, 0, null, 1));
        map9.put("target", new i_2("target", "INTEGER", true, 0, null, 1));
        map9.put("progress", new i_2("progress", "INTEGER", true, 0, null, 1));
        Set set17 = new LinkedHashSet<>();
        Set<k_2> set18 = new LinkedHashSet<>();
        l_2 expected9 = new l_2("goals", map9, set17, set18);
        l_2 read9 = d0.c_2.E(connection, "goals");
        if (!expected9.equals(read9)) {
            return new s_2("goals(net.galverex.app.data.GoalRow).\n Expected:\n" + expected9 + "\n Found:\n" + read9, false);
        }
        Map<String, i_2> map10 = new LinkedHashMap<>();
        // seq is the sole key column at position 1; AUTOINCREMENT from the CREATE statement has no
        // counterpart among these arguments.
        map10.put("seq", new i_2("seq", "INTEGER", true, 1, null, 1));
        map10.put("opId", new i_2("opId", "TEXT", true, 0, null, 1));
        map10.put("kind", new i_2("kind", "TEXT", true, 0, null, 1));
        map10.put("payload", new i_2("payload", "TEXT", true, 0, null, 1));
        map10.put("createdAt", new i_2("createdAt", "INTEGER", true, 0, null, 1));
        map10.put("attempts", new i_2("attempts", "INTEGER", true, 0, null, 1));
        map10.put("nextAt", new i_2("nextAt", "INTEGER", true, 0, null, 1));
        map10.put("lastError", new i_2("lastError", "TEXT", true, 0, null, 1));
        Set set19 = new LinkedHashSet<>();
        Set<k_2> set20 = new LinkedHashSet<>();
        l_2 expected10 = new l_2("outbox", map10, set19, set20);
        l_2 read10 = d0.c_2.E(connection, "outbox");
        if (!expected10.equals(read10)) {
            return new s_2("outbox(net.galverex.app.data.OutboxRow).\n Expected:\n" + expected10 + "\n Found:\n" + read10, false);
        }
        Map<String, i_2> map11 = new LinkedHashMap<>();
        map11.put("appWidgetId", new i_2("appWidgetId", "INTEGER", true, 1, null, 1));
        map11.put("playlist", new i_2("playlist", "TEXT", true, 0, null, 1));
        map11.put("index", new i_2("index", "INTEGER", true, 0, null, 1));
        map11.put("rotate", new i_2("rotate", "INTEGER", true, 0, null, 1));
        map11.put("refreshMin", new i_2("refreshMin", "INTEGER", true, 0, null, 1));
        map11.put("sizeMode", new i_2("sizeMode", "TEXT", true, 0, null, 1));
        map11.put("lastRenderAt", new i_2("lastRenderAt", "INTEGER", true, 0, null, 1));
        Set set21 = new LinkedHashSet<>();
        Set<k_2> set22 = new LinkedHashSet<>();
        l_2 expected11 = new l_2("home_widgets", map11, set21, set22);
        l_2 read11 = d0.c_2.E(connection, "home_widgets");
        if (!expected11.equals(read11)) {
            return new s_2("home_widgets(net.galverex.app.data.HomeWidgetRow).\n Expected:\n" + expected11 + "\n Found:\n" + read11, false);
        }
        Map<String, i_2> map12 = new LinkedHashMap<>();
        map12.put("key", new i_2("key", "TEXT", true, 1, null, 1));
        map12.put("value", new i_2("value", "TEXT", true, 0, null, 1));
        map12.put("at", new i_2("at", "INTEGER", true, 0, null, 1));
        Set set23 = new LinkedHashSet<>();
        Set<k_2> set24 = new LinkedHashSet<>();
        l_2 expected12 = new l_2("kv", map12, set23, set24);
        l_2 read12 = d0.c_2.E(connection, "kv");
        // kv is checked last, so the condition is inverted: a match here means all twelve tables
        // matched, and the result carries a null message with true.
        if (expected12.equals(read12)) {
            return new s_2(null, true);
        }
        return new s_2("kv(net.galverex.app.data.KvRow).\n Expected:\n" + expected12 + "\n Found:\n" + read12, false);
    }
}
