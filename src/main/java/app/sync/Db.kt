package app.sync

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/** Runs [block] on a Room connection: a read, or a write inside one transaction. */
internal suspend fun <T> RoomDatabase.read(block: (s7.a_2) -> T): T = performSuspending(this, true, false) { block(s7.a_2.of(it)) }

internal suspend fun <T> RoomDatabase.write(block: (s7.a_2) -> T): T = performSuspending(this, false, true) { block(s7.a_2.of(it)) }

/** Runs one statement with its values bound in order, and maps each row it gives. */
internal fun <T> s7.a_2.rows(sql: String, vararg args: Any, map: (s7.c_2) -> T): List<T> {
    val st = c0(sql)
    try {
        args.forEachIndexed { i, a -> if (a is String) st.m(a, i + 1) else st.e(i + 1, (a as Number).toLong()) }
        val out = ArrayList<T>()
        while (st.S()) out.add(map(st))
        return out
    } finally {
        st.close()
    }
}

/** Room's flow of one query: [block] runs again whenever [table] changes. */
@Suppress("UNCHECKED_CAST")
internal fun <T> RoomDatabase.watch(table: String, block: Any): Flow<T> = db.k_2.i(this, arrayOf(table), block) as Flow<T>

internal fun s7.a_2.exec(sql: String, vararg args: Any) {
    rows(sql, *args) { }
}

// Row mappers for SELECT *; columns come in table order (migrations append at the end).
internal fun taskOf(s: s7.c_2) = TaskRow(s.n(0), s.n(1), s.n(2), s.n(3), s.n(4), s.n(5), s.getLong(6) != 0L, s.getLong(7), s.getLong(8), s.getLong(9) != 0L)
internal fun habitOf(s: s7.c_2) = HabitRow(s.getLong(3).toInt(), s.n(0), s.n(1), s.n(2), s.n(4))
internal fun checkOf(s: s7.c_2) = HabitCheckRow(s.n(0), s.n(1), s.getLong(2) != 0L, s.getLong(3) != 0L, s.getLong(4).toInt(), s.getLong(5))
internal fun goalOf(s: s7.c_2) = GoalRow(s.n(0), s.n(1), s.n(2), s.n(3), s.getLong(4).toInt(), s.getLong(5).toInt())
internal fun sessionOf(s: s7.c_2) = FocusSessionRow(s.n(0), s.getLong(1), s.n(2), s.getLong(3).toInt(), s.n(4), s.n(5), s.getLong(6) != 0L)
internal fun eventOf(s: s7.c_2) = EventRow(s.n(0), s.n(1), s.getLong(2), s.getLong(3), s.getLong(4) != 0L, s.n(5))
internal fun outboxOf(s: s7.c_2) = OutboxRow(s.getLong(0), s.n(1), s.n(2), s.n(3), s.getLong(4), s.getLong(5).toInt(), s.getLong(6), s.n(7))
internal fun widgetOf(s: s7.c_2) = WidgetRow(s.n(0), s.n(1), s.n(2), s.n(3), s.n(4), s.n(5), s.n(6), s.getLong(7).toInt(), s.getLong(8).toInt(), s.getLong(9), s.getLong(10) != 0L, s.getLong(11) != 0L)
