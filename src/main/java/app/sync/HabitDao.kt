/*
 * Reads, watches and writes habits, habit checks, goals and focus sessions through one Room
 * database. Reads go through database.read and writes through database.write, each on one
 * connection. Each observe method returns Room's flow, which runs its query again whenever its one
 * table changes. The day-taking queries get the day string through DbQuery. runInTransaction
 * replaces habits and goals as four ordered steps inside a single write transaction.
 */
package app.sync

import androidx.room.RoomDatabase
import app.processtext.ProcessTextQueryFunction
import app.storage.DbQuery
import kotlinx.coroutines.flow.Flow

/** Room DAO of habits, habit_checks, goals and focus_sessions. */
class HabitDao(@JvmField val database: RoomDatabase) {
    @JvmField val rowAdapter = EntityRowWriter(4)
    @JvmField val recordAdapter = l8.l_2(7, EntityRowWriter(6), UpdateStatementAdapter(0))
    @JvmField val entryAdapter = EntityRowWriter(5)
    @JvmField val itemAdapter = EntityRowWriter(3)

    fun observeHabits(): Flow<List<HabitRow>> = database.watch("habits", ProcessTextQueryFunction(7))

    fun observeGoals(): Flow<List<GoalRow>> = database.watch("goals", ProcessTextQueryFunction(9))

    /**
     * Only changes to focus_sessions trigger this flow again; the day stays bound for the flow's
     * whole life.
     */
    fun observeSessionsSince(day: String): Flow<List<FocusSessionRow>> = database.watch("focus_sessions", DbQuery(day, 8))

    fun observeChecksSince(day: String): Flow<List<HabitCheckRow>> = database.watch("habit_checks", DbQuery(day, 10))

    suspend fun get(id: String): HabitRow? = database.read { DbQuery(id, 7).k(it) as HabitRow? }

    suspend fun all(): List<HabitRow> = database.read { ProcessTextQueryFunction(8).k(it) as List<HabitRow> }

    suspend fun getCheck(habit: String, day: String): HabitCheckRow? = database.read { DbQueryLambda(1, habit, day).k(it) as HabitCheckRow? }

    suspend fun forDay(day: String): List<HabitCheckRow> = checksSince(day)

    suspend fun checksSince(day: String): List<HabitCheckRow> = database.read { DbQuery(day, 11).k(it) as List<HabitCheckRow> }

    /**
     * Reads goals directly with rows and goalOf, so it depends on the goals table's column order
     * that goalOf assumes.
     */
    suspend fun goals(): List<GoalRow> = database.read { it.rows("SELECT * FROM goals", map = ::goalOf) }

    suspend fun sessionsSince(day: String): List<FocusSessionRow> =
        database.read { DbQuery(day, 12).k(it) as List<FocusSessionRow> }

    suspend fun daysSince(day: String): List<String> = database.read { DbQuery(day, 9).k(it) as List<String> }

    /** The habits the home widgets show (HomeData.habits), by rank. */
    suspend fun recent(): List<HabitRow> = all()

    /**
     * Wraps the single row in a one-element list for the same dispatch path that takes lists.
     */
    suspend fun upsertCheck(row: HabitCheckRow) = database.write { DaoDispatchAction(this, listOf(row), 1).k(it) }

    suspend fun insertSessions(rows: List<FocusSessionRow>) = database.write { DaoDispatchAction(this, rows, 3).k(it) }

    /**
     * The id is bound as a statement argument. An unknown id updates no row and raises no error.
     */
    suspend fun markSessionSynced(id: String) = database.write { it.exec("UPDATE focus_sessions SET synced = 1 WHERE id = ?", id) }

    /**
     * Transaction helpers that take the DAO as an argument and use its adapters.
     */
    companion object {
        /** Replaces habits and goals with the server's lists; checks waiting for upload stay. */
        @JvmStatic
        suspend fun runInTransaction(dao: HabitDao, ids: List<HabitRow>, items: List<GoalRow>) = dao.database.write { c ->
            ProcessTextQueryFunction(10).k(c)
            // Runs after the query step above on the same connection c. The habits step must come
            // before the goals step, because each adapter call follows the query that prepares its
            // table.
            DaoDispatchAction(dao, ids, 0).k(c)
            ProcessTextQueryFunction(6).k(c)
            // The goals are written last. A failure in any of the four steps leaves the whole
            // transaction uncommitted.
            DaoDispatchAction(dao, items, 2).k(c)
        }
    }
}
