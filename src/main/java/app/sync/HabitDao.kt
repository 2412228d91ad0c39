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

    fun observeSessionsSince(day: String): Flow<List<FocusSessionRow>> = database.watch("focus_sessions", DbQuery(day, 8))

    fun observeChecksSince(day: String): Flow<List<HabitCheckRow>> = database.watch("habit_checks", DbQuery(day, 10))

    suspend fun get(id: String): HabitRow? = database.read { it.rows("SELECT * FROM habits WHERE id = ?", id, map = ::habitOf).firstOrNull() }

    suspend fun all(): List<HabitRow> = database.read { it.rows("SELECT * FROM habits ORDER BY rank", map = ::habitOf) }

    suspend fun getCheck(habit: String, day: String): HabitCheckRow? = database.read { DbQueryLambda(1, habit, day).k(it) as HabitCheckRow? }

    suspend fun forDay(day: String): List<HabitCheckRow> = checksSince(day)

    suspend fun checksSince(day: String): List<HabitCheckRow> = database.read { it.rows("SELECT * FROM habit_checks WHERE day >= ?", day, map = ::checkOf) }

    suspend fun goals(): List<GoalRow> = database.read { it.rows("SELECT * FROM goals", map = ::goalOf) }

    suspend fun sessionsSince(day: String): List<FocusSessionRow> =
        database.read { it.rows("SELECT * FROM focus_sessions WHERE day >= ? ORDER BY ts DESC", day, map = ::sessionOf) }

    suspend fun daysSince(day: String): List<String> = database.read { it.rows("SELECT DISTINCT day FROM focus_sessions WHERE day >= ? ORDER BY day DESC", day) { s -> s.n(0) } }

    /** The habits the home widgets show (HomeData.habits), by rank. */
    suspend fun recent(): List<HabitRow> = all()

    suspend fun upsertCheck(row: HabitCheckRow) = database.write { DaoDispatchAction(this, listOf(row), 1).k(it) }

    suspend fun insertSessions(rows: List<FocusSessionRow>) = database.write { DaoDispatchAction(this, rows, 3).k(it) }

    suspend fun markSessionSynced(id: String) = database.write { it.exec("UPDATE focus_sessions SET synced = 1 WHERE id = ?", id) }

    companion object {
        /** Replaces habits and goals with the server's lists; checks waiting for upload stay. */
        @JvmStatic
        suspend fun runInTransaction(dao: HabitDao, ids: List<HabitRow>, items: List<GoalRow>) = dao.database.write { c ->
            c.exec("DELETE FROM habits")
            DaoDispatchAction(dao, ids, 0).k(c)
            c.exec("DELETE FROM goals")
            DaoDispatchAction(dao, items, 2).k(c)
        }
    }
}
