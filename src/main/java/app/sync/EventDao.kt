/*
 * Reads, watches and replaces the stored calendar events through the Room database it is given.
 * replaceAll runs both of its steps inside one write transaction, so they commit together.
 */
package app.sync

import androidx.room.RoomDatabase
import app.processtext.ProcessTextQueryFunction
import kotlinx.coroutines.flow.Flow

/** Room DAO of the calendar events. */
class EventDao(@JvmField val database: RoomDatabase) {
    @JvmField val writer = EntityRowWriter(2)

    suspend fun all(): List<EventRow> = database.read { ProcessTextQueryFunction(5).k(it) as List<EventRow> }

    suspend fun getAll(): List<EventRow> = all()

    fun observeAll(): Flow<List<EventRow>> = database.watch("events", ProcessTextQueryFunction(4))

    /** The server's events replace the stored ones. */
    suspend fun replaceAll(rows: List<EventRow>) = database.write { c ->
        ProcessTextQueryFunction(3).k(c)
        // The writer gets the same connection c as the step before it, so its rows land in that
        // same transaction.
        writer.D(c, rows)
    }
}
