package app.sync

import androidx.room.RoomDatabase

/** Room DAO of the calendar events. */
class EventDao(@JvmField val database: RoomDatabase) {
    @JvmField val writer = EntityRowWriter(2)

    suspend fun all(): List<EventRow> = database.read { it.rows("SELECT * FROM events ORDER BY allDay DESC, start", map = ::eventOf) }

    /** The server's events replace the stored ones. */
    suspend fun replaceAll(rows: List<EventRow>) = database.write { c ->
        c.exec("DELETE FROM events")
        writer.D(c, rows)
    }
}
