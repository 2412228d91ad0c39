/*
 * Supplies, for twelve row types picked by kind, the SQL text through u() and the code that fills
 * that statement's parameters from one entity through l(). The two switches must stay in step: for
 * each kind, l binds fields at positions 1 to n in the same order as the column list in u's
 * statement, so adding or reordering a column means editing both. Booleans are stored as 1 or 0,
 * and other numbers are passed as they are. Conflict handling differs per table: five tables
 * replace, focus_sessions ignores, outbox aborts, and the rest use a plain INSERT.
 */
package app.sync;

public final class EntityRowWriter extends l3.c_2 {
    /**
     * Values 0 to 10 pick a table as in the switches; any other value is treated as widgets.
     */
    public final int kind;

    public EntityRowWriter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void l(s7.c_2 statement, Object $entity) {
        switch (this.kind) {
            case 0:
                CatalogRow catalogRow = (CatalogRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(catalogRow, "entity");
                // Positions 1 to 15 follow the catalog column list in u(); pro goes in as 1 or 0
                // at position 10.
                statement.m(catalogRow.id, 1);
                statement.m(catalogRow.lang, 2);
                statement.m(catalogRow.type, 3);
                statement.m(catalogRow.slug, 4);
                statement.m(catalogRow.name, 5);
                statement.m(catalogRow.summary, 6);
                statement.m(catalogRow.categories, 7);
                statement.m(catalogRow.cover, 8);
                statement.m(catalogRow.embedTemplate, 9);
                statement.e(10, catalogRow.pro ? 1L : 0L);
                statement.e(11, catalogRow.width);
                statement.e(12, catalogRow.height);
                statement.e(13, catalogRow.rank);
                statement.m(catalogRow.region, 14);
                statement.m(catalogRow.createdAt, 15);
                return;
            case 1:
                CategoryRow categoryRow = (CategoryRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(categoryRow, "entity");
                statement.m(categoryRow.key, 1);
                statement.m(categoryRow.lang, 2);
                statement.m(categoryRow.type, 3);
                statement.m(categoryRow.name, 4);
                statement.e(5, categoryRow.rank);
                return;
            case 2:
                EventRow eventRow = (EventRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(eventRow, "entity");
                statement.m(eventRow.id, 1);
                statement.m(eventRow.title, 2);
                statement.e(3, eventRow.start);
                statement.e(4, eventRow.end);
                statement.e(5, eventRow.allDay ? 1L : 0L);
                statement.m(eventRow.day, 6);
                return;
            case 3:
                FocusSessionRow focusSessionRow = (FocusSessionRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(focusSessionRow, "entity");
                statement.m(focusSessionRow.id, 1);
                // The field timestamp fills the column ts at position 2; the class name and the
                // table name differ.
                statement.e(2, focusSessionRow.timestamp);
                statement.m(focusSessionRow.day, 3);
                statement.e(4, focusSessionRow.minutes);
                statement.m(focusSessionRow.mode, 5);
                statement.m(focusSessionRow.task, 6);
                statement.e(7, focusSessionRow.synced ? 1L : 0L);
                return;
            case 4:
                HabitRow habitRow = (HabitRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(habitRow, "entity");
                statement.m(habitRow.id, 1);
                statement.m(habitRow.name, 2);
                statement.m(habitRow.emoji, 3);
                statement.e(4, habitRow.rank);
                // definition fills the column named def.
                statement.m(habitRow.definition, 5);
                return;
            case 5:
                GoalRow goalRow = (GoalRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(goalRow, "entity");
                statement.m(goalRow.id, 1);
                statement.m(goalRow.title, 2);
                statement.m(goalRow.metric, 3);
                statement.m(goalRow.period, 4);
                statement.e(5, goalRow.target);
                statement.e(6, goalRow.progress);
                return;
            case 6:
                HabitCheckRow habitCheckRow = (HabitCheckRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(habitCheckRow, "entity");
                statement.m(habitCheckRow.habit, 1);
                statement.m(habitCheckRow.day, 2);
                statement.e(3, habitCheckRow.done ? 1L : 0L);
                statement.e(4, habitCheckRow.pending ? 1L : 0L);
                statement.e(5, habitCheckRow.count);
                statement.e(6, habitCheckRow.at);
                return;
            case 7:
                HomeWidgetRow homeWidgetRow = (HomeWidgetRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(homeWidgetRow, "entity");
                // The widget id is bound first, and refreshMinutes fills the column refreshMin.
                statement.e(1, homeWidgetRow.appWidgetId);
                statement.m(homeWidgetRow.playlist, 2);
                statement.e(3, homeWidgetRow.index);
                statement.e(4, homeWidgetRow.rotate ? 1L : 0L);
                statement.e(5, homeWidgetRow.refreshMinutes);
                statement.m(homeWidgetRow.sizeMode, 6);
                statement.e(7, homeWidgetRow.lastRenderAt);
                return;
            case 8:
                KvRow kvRow = (KvRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(kvRow, "entity");
                statement.m(kvRow.key, 1);
                statement.m(kvRow.value, 2);
                statement.e(3, kvRow.at);
                return;
            case 9:
                OutboxRow outboxRow = (OutboxRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(outboxRow, "entity");
                // A seq of 0 becomes NULL through nullif in the outbox SQL, which lets SQLite pick
                // the key.
                statement.e(1, outboxRow.seq);
                statement.m(outboxRow.opId, 2);
                statement.m(outboxRow.kind, 3);
                statement.m(outboxRow.payload, 4);
                statement.e(5, outboxRow.createdAt);
                statement.e(6, outboxRow.attempts);
                statement.e(7, outboxRow.nextAt);
                statement.m(outboxRow.lastError, 8);
                return;
            case 10:
                TaskRow taskRow = (TaskRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(taskRow, "entity");
                // key, src and id are three separate columns, bound at positions 1, 2 and 3.
                statement.m(taskRow.key, 1);
                statement.m(taskRow.src, 2);
                statement.m(taskRow.id, 3);
                statement.m(taskRow.title, 4);
                statement.m(taskRow.due, 5);
                statement.m(taskRow.prio, 6);
                statement.e(7, taskRow.done ? 1L : 0L);
                statement.e(8, taskRow.ts);
                statement.e(9, taskRow.updatedAt);
                statement.e(10, taskRow.pending ? 1L : 0L);
                return;
            default:
                WidgetRow widgetRow = (WidgetRow) $entity;
                wa.j.e(statement, "statement");
                wa.j.e(widgetRow, "entity");
                statement.m(widgetRow.id, 1);
                statement.m(widgetRow.type, 2);
                statement.m(widgetRow.widgetId, 3);
                statement.m(widgetRow.title, 4);
                statement.m(widgetRow.widgetName, 5);
                statement.m(widgetRow.embedUrl, 6);
                statement.m(widgetRow.coverUrl, 7);
                statement.e(8, widgetRow.width);
                statement.e(9, widgetRow.height);
                statement.e(10, widgetRow.updatedAt);
                // pending and deleted go in as 1 or 0 at positions 11 and 12.
                statement.e(11, widgetRow.pending ? 1L : 0L);
                statement.e(12, widgetRow.deleted ? 1L : 0L);
                return;
        }
    }

    @Override
    public final String u() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `catalog` (`id`,`lang`,`type`,`slug`,`name`,`summary`,`categories`,`cover`,`embedTemplate`,`pro`,`width`,`height`,`rank`,`region`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `categories` (`key`,`lang`,`type`,`name`,`rank`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `events` (`id`,`title`,`start`,`end`,`allDay`,`day`) VALUES (?,?,?,?,?,?)";
            case 3:
                // INSERT OR IGNORE keeps an existing focus session on a key conflict instead of
                // replacing it.
                return "INSERT OR IGNORE INTO `focus_sessions` (`id`,`ts`,`day`,`minutes`,`mode`,`task`,`synced`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `habits` (`id`,`name`,`emoji`,`rank`,`def`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `goals` (`id`,`title`,`metric`,`period`,`target`,`progress`) VALUES (?,?,?,?,?,?)";
            case 6:
                // habit_checks, home_widgets, kv, tasks and widgets use a plain INSERT, so a row
                // that repeats a unique key of its table fails with a constraint error.
                return "INSERT INTO `habit_checks` (`habit`,`day`,`done`,`pending`,`count`,`at`) VALUES (?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `home_widgets` (`appWidgetId`,`playlist`,`index`,`rotate`,`refreshMin`,`sizeMode`,`lastRenderAt`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `kv` (`key`,`value`,`at`) VALUES (?,?,?)";
            case 9:
                // OR ABORT is SQLite's default conflict action, written out here. The same text
                // appears in the outbox insert in DbActionLambda.
                return "INSERT OR ABORT INTO `outbox` (`seq`,`opId`,`kind`,`payload`,`createdAt`,`attempts`,`nextAt`,`lastError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `tasks` (`key`,`src`,`id`,`title`,`due`,`prio`,`done`,`ts`,`updatedAt`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `widgets` (`id`,`type`,`widgetId`,`title`,`widgetName`,`embedUrl`,`coverUrl`,`width`,`height`,`updatedAt`,`pending`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
