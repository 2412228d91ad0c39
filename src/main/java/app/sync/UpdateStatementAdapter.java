/*
 * Supplies UPDATE statements for five tables and fills their placeholders from a row object. kind
 * is fixed at construction and picks both the SQL that q returns and how i writes the entity into
 * the statement, so one adapter always pairs matching SQL and bindings. Kind 0 pairs habit_checks
 * with HabitCheckRow, 1 home_widgets with HomeWidgetRow, 2 kv with KvRow, 3 tasks with TaskRow,
 * and any other value widgets with WidgetRow. i passes values in the same order as the ? marks in
 * the SQL from q, ending with the key again for the WHERE clause.
 */
package app.sync;

public final class UpdateStatementAdapter extends h0.g_2 {
    public final int kind;

    public UpdateStatementAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The Object argument is cast to the row class for kind, so a row of another class throws
     * ClassCastException. Booleans are written as 1L or 0L.
     */
    @Override
    public final void i(s7.c_2 statement, Object obj) {
        switch (this.kind) {
            case 0: {
                HabitCheckRow habitCheckRow = (HabitCheckRow) obj;
                wa.j.e(statement, "statement");
                wa.j.e(habitCheckRow, "entity");
                // habit and day are read once and passed twice: at 1 and 2 for SET, and at 7 and 8
                // for the WHERE match.
                String habit = habitCheckRow.habit;
                statement.m(habit, 1);
                String day = habitCheckRow.day;
                statement.m(day, 2);
                statement.e(3, habitCheckRow.done ? 1L : 0L);
                statement.e(4, habitCheckRow.pending ? 1L : 0L);
                statement.e(5, habitCheckRow.count);
                statement.e(6, habitCheckRow.at);
                statement.m(habit, 7);
                statement.m(day, 8);
                return;
            }
            case 1: {
                HomeWidgetRow homeWidgetRow = (HomeWidgetRow) obj;
                wa.j.e(statement, "statement");
                wa.j.e(homeWidgetRow, "entity");
                long appWidgetId = homeWidgetRow.appWidgetId;
                // appWidgetId goes to position 1 and again to position 8 for WHERE; refreshMinutes
                // fills the column named refreshMin.
                statement.e(1, appWidgetId);
                statement.m(homeWidgetRow.playlist, 2);
                statement.e(3, homeWidgetRow.index);
                statement.e(4, homeWidgetRow.rotate ? 1L : 0L);
                statement.e(5, homeWidgetRow.refreshMinutes);
                statement.m(homeWidgetRow.sizeMode, 6);
                statement.e(7, homeWidgetRow.lastRenderAt);
                statement.e(8, appWidgetId);
                return;
            }
            case 2: {
                KvRow kvRow = (KvRow) obj;
                wa.j.e(statement, "statement");
                wa.j.e(kvRow, "entity");
                // For a KvRow with key "a", "a" goes to positions 1 and 4, with value at position
                // 2 and at at position 3.
                String key = kvRow.key;
                statement.m(key, 1);
                statement.m(kvRow.value, 2);
                statement.e(3, kvRow.at);
                statement.m(key, 4);
                return;
            }
            case 3: {
                TaskRow taskRow = (TaskRow) obj;
                wa.j.e(statement, "statement");
                wa.j.e(taskRow, "entity");
                String key = taskRow.key;
                statement.m(key, 1);
                statement.m(taskRow.src, 2);
                statement.m(taskRow.id, 3);
                statement.m(taskRow.title, 4);
                statement.m(taskRow.due, 5);
                statement.m(taskRow.prio, 6);
                statement.e(7, taskRow.done ? 1L : 0L);
                statement.e(8, taskRow.ts);
                statement.e(9, taskRow.updatedAt);
                statement.e(10, taskRow.pending ? 1L : 0L);
                // The ten SET values take positions 1 to 10, and key is repeated at 11, matching
                // the eleven ? marks of the tasks SQL.
                statement.m(key, 11);
                return;
            }
            default: {
                WidgetRow widgetRow = (WidgetRow) obj;
                wa.j.e(statement, "statement");
                wa.j.e(widgetRow, "entity");
                String id = widgetRow.id;
                statement.m(id, 1);
                statement.m(widgetRow.type, 2);
                statement.m(widgetRow.widgetId, 3);
                statement.m(widgetRow.title, 4);
                statement.m(widgetRow.widgetName, 5);
                statement.m(widgetRow.embedUrl, 6);
                statement.m(widgetRow.coverUrl, 7);
                statement.e(8, widgetRow.width);
                statement.e(9, widgetRow.height);
                statement.e(10, widgetRow.updatedAt);
                statement.e(11, widgetRow.pending ? 1L : 0L);
                statement.e(12, widgetRow.deleted ? 1L : 0L);
                // id is repeated at position 13 after the twelve SET values, and pending and
                // deleted go in as 1L or 0L.
                statement.m(id, 13);
                return;
            }
        }
    }

    @Override
    public final String q() {
        // Each SQL string sets every column, the key included. Each case here must stay in step
        // with the case in i that binds it.
        switch (this.kind) {
            case 0:
                return "UPDATE `habit_checks` SET `habit` = ?,`day` = ?,`done` = ?,`pending` = ?,`count` = ?,`at` = ? WHERE `habit` = ? AND `day` = ?";
            case 1:
                return "UPDATE `home_widgets` SET `appWidgetId` = ?,`playlist` = ?,`index` = ?,`rotate` = ?,`refreshMin` = ?,`sizeMode` = ?,`lastRenderAt` = ? WHERE `appWidgetId` = ?";
            case 2:
                return "UPDATE `kv` SET `key` = ?,`value` = ?,`at` = ? WHERE `key` = ?";
            case 3:
                return "UPDATE `tasks` SET `key` = ?,`src` = ?,`id` = ?,`title` = ?,`due` = ?,`prio` = ?,`done` = ?,`ts` = ?,`updatedAt` = ?,`pending` = ? WHERE `key` = ?";
            default:
                return "UPDATE `widgets` SET `id` = ?,`type` = ?,`widgetId` = ?,`title` = ?,`widgetName` = ?,`embedUrl` = ?,`coverUrl` = ?,`width` = ?,`height` = ?,`updatedAt` = ?,`pending` = ?,`deleted` = ? WHERE `id` = ?";
        }
    }
}
