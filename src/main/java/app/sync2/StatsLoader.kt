/*
 * Builds the home screen's HomeData snapshot by gathering values from the local database, shared
 * preferences, calendar and birthday readers, Health Connect and usage statistics. The companion
 * entry point uses the device's default time zone, and every "today" and day string is derived
 * from that zone. Focus sessions from the last seven days are bucketed per day, and a streak is
 * counted backwards over logged days. Health Connect data and screen time are read only when their
 * permission checks pass, and are null otherwise.
 */
package app.sync2

import android.content.Context
import app.daily.data.DailyDataSource
import app.daily.data.DailyStats
import app.daily.data.HealthConnectHelper
import app.daily.data.ScreenTimeRecord
import app.core.FocusTimer
import app.sync.EventRow
import app.sync.get
import app.sync.getAll
import net.galverex.app.data.AppDb
import org.json.JSONObject
import app.ui3.RoomStore
import java.time.LocalDate
import java.time.ZoneId

class StatsLoader {
    companion object {
        suspend fun loadSummary ( ctx: Context ): HomeData {
            val zone = ZoneId.systemDefault()
            return StatsLoader().computeSummary( ctx, zone )
        }
    }

    suspend fun computeSummary( ctx: Context, zone: ZoneId ): HomeData {
        val db = AppDb.getInstance( ctx )
        val today = LocalDate.now( zone )

        val weekAgo = today.minusDays( 6 ).toString()
        val fromCache = db.focusSessionDao().sessionsSince( weekAgo )
        // Produces seven (day, minutes) pairs from oldest to newest: idx 0 is today minus 6 and
        // idx 6 is today. Days are matched as ISO date strings, and a day with no sessions sums to
        // 0.
        val perDay = (0..6).map { idx -> val dYmd = today.minusDays( (6 - idx).toLong() ).toString()
            val sum = fromCache.filter { it.day == dYmd }.sumOf { it.minutes }
            dYmd to sum }
        // Today's total is the last pair because idx 6 maps to minusDays(0).
        val minutesToday = perDay.last().second
        // Logged days go into a set so each streak step is a single lookup; the streak can count
        // at most this 400-day window.
        val days400 = db.focusSessionDao().daysSince( today.minusDays( 400 ).toString() )
            .toSet()
        // The streak may start yesterday when nothing is logged for today yet
        var streakCursor = if ( days400.contains( today.toString() ) ) today else today.minusDays( 1 )
        var streak = 0
        // With days logged today, yesterday and three days ago, the loop counts 2 and stops at the
        // first gap.
        while ( days400.contains( streakCursor.toString() ) ) {
            streak++
            streakCursor = streakCursor.minusDays( 1 )
        }

        val hasRt = ctx.getSharedPreferences( "ws", Context.MODE_PRIVATE ).getString( "auth.rt", null ) != null
        val habitEvents = db.habitDao().getAll()
        val tasks = db.eventDao().getAll()
        val calEvents = DailyDataSource.readCalendarEvents( ctx, zone, 4 )
        @Suppress("UNCHECKED_CAST")
        val agenda = ( tasks + calEvents as List<EventRow> ).sortedWith( compareBy( { it.day }, { it.start } ) )

        val sessions = db.focusSessionDao().recent()
        val checks = db.focusSessionDao().checksSince( weekAgo )

        val focusState = FocusTimer.loadState( ctx )
        val showTitles = ctx.getSharedPreferences( "ws", Context.MODE_PRIVATE ).getBoolean( "showTitles", true )
        val birthdays = DailyDataSource.readBirthdays( ctx, today )

        // A failing Health Connect read yields null instead of aborting the whole summary.
        val hcStats: DailyStats? = if ( HealthConnectHelper.hasAllPermissions( ctx ) ) {
            (runCatching {
                HealthConnectHelper.readDailySummary( ctx, today, zone )
            }.getOrNull())
        } else null

        val screenStats: ScreenTimeRecord? = if ( DailyDataSource.hasUsageAccess( ctx ) ) {
            DailyDataSource.readScreenTime( ctx, today, zone, 8 )
        } else null

        // A stored "900" becomes 1000 and "90000" becomes 50000; a missing or non-numeric value
        // falls back to 8000.
        val stepGoal = ctx.getSharedPreferences( "ws", Context.MODE_PRIVATE ).getString( "dev.stepGoal", null )
            ?.toIntOrNull()?.coerceIn( 1000, 50000 ) ?: 8000
        // A missing "forest" row or malformed JSON gives a null forest rather than an exception.
        val forest = (runCatching {
            val raw = db.goalDao().get( "forest" )
            raw ?.let { RoomStore.parseEnergy( JSONObject( it.value ) ) }
        }.getOrNull())

        return HomeData( hasRt,
            habitEvents,
            agenda,
            minutesToday,
            streak,
            perDay,
            sessions,
            checks,
            focusState,
            showTitles,
            birthdays, hcStats, screenStats, stepGoal, forest)
    }
}
