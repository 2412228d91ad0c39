package app.daily.data

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * Per-day summary read from Health Connect, with a sleep score derived from
 * sleep duration and bedtime. Failed reads yield nulls.
 */
data class DailyStats(
    val day: String,
    /** Total steps for the day, or null when not readable. */
    val steps: Int?,
    /** Total sleep session minutes for the night, or null when not readable. */
    val sleepMinutes: Int?,
    /**
     * 0-100 sleep score derived from sleep duration and bedtime.
     */
    val sleepScore: Int?,
    /** Average resting heart rate (bpm), or null when not readable. */
    val restingHeartRate: Int?,
)

object HealthConnectHelper {
    /**
     * Read permissions this helper needs.
     */
    @JvmField
    val requiredPermissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(SleepSessionRecord::class),
        HealthPermission.getReadPermission(RestingHeartRateRecord::class),
    )

    /** Health Connect SDK status → "unsupported" | "install" | "available". */
    fun getSdkStatus(ctx: Context): String =
        when (runCatching { HealthConnectClient.getSdkStatus(ctx, "com.google.android.apps.healthdata") }
            .getOrDefault(HealthConnectClient.SDK_UNAVAILABLE)) {
            // A throwing status check counts as SDK_UNAVAILABLE, reported as "unsupported" below
            // Android P and "install" otherwise.
            HealthConnectClient.SDK_AVAILABLE -> "available"
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> "install"
            else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) "unsupported" else "install"
        }

    /** Whether ALL read permissions are granted. */
    suspend fun hasAllPermissions(ctx: Context): Boolean {
        // Checked first so getOrCreate is never reached while the SDK is not available.
        if (getSdkStatus(ctx) != "available") return false
        return runCatching {
            HealthConnectClient.getOrCreate(ctx)
                .permissionController.getGrantedPermissions()
                .containsAll(requiredPermissions)
        }.getOrDefault(false)
    }

    /** Whether the health preference is on and all read permissions are granted. */
    suspend fun isDevHealthEnabled(ctx: Context): Boolean =
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(HEALTH_PREF_KEY, null) == HEALTH_PREF_ON && hasAllPermissions(ctx)

    /** Read the summary + derived sleep score for the given local day. */
    suspend fun readDailySummary(ctx: Context, day: LocalDate, zone: ZoneId): DailyStats {
        // Outside runCatching: if the SDK is unavailable this throws instead of yielding a
        // DailyStats of nulls.
        val client = HealthConnectClient.getOrCreate(ctx)
        val start = day.atStartOfDay(zone).toInstant()
        // End is the next local midnight, so days with a DST change span 23 or 25 hours.
        val end = day.plusDays(1).atStartOfDay(zone).toInstant()

        // 1. Steps — aggregate for total count.
        val steps = runCatching {
            client.aggregate(
                AggregateRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(start, end),
                    dataOriginFilter = emptySet(),
                )
            )[StepsRecord.COUNT_TOTAL]?.toInt()
        }.getOrNull()

        // 2. Sleep — read sessions from noon to noon, then score duration
        //    and bedtime.
        val sleepStart = day.minusDays(1).atTime(12, 0).atZone(zone).toInstant()
        val sleepEnd = day.atTime(12, 0).atZone(zone).toInstant()

        // Any failure in the sleep read or scoring yields null for both minutes and score.
        val (sleepMinutes, sleepScore) = runCatching {
            val sessions = client.readRecords(
                ReadRecordsRequest(
                    recordType = SleepSessionRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(sleepStart, sleepEnd),
                )
            ).records
            // No sessions or a zero total gives null minutes, which also makes the score null.
            val total = sessions.sumOf { s ->
                java.time.Duration.between(s.startTime, s.endTime).toMinutes()
            }.toInt().takeIf { it > 0 }

            val earliest = sessions.minByOrNull { it.startTime }
            val start = earliest?.startTime ?: sleepStart
            val local = start.atZone(zone).toLocalDateTime()
            // Bedtime as hours after noon of the previous day.
            val hour = java.time.Duration.between(day.minusDays(1).atTime(12, 0), local)
                .toMinutes().toDouble() / 60.0

            // Example: a 6 h night starting 23:00 (hour 11.0) scores 53.3 + 20, giving 73; a 12 h
            // night scores 50 before the bonus.
            val durationH = total?.let { it / 60.0 }
            if (durationH != null) {
                val score = when {
                    durationH <= 4.0 -> 0.0
                    durationH < 7.0 -> (durationH - 4.0) * 80.0 / 3.0
                    // Beyond 9 h the score loses 10 points per hour, floored at 40 from 13 h on.
                    durationH <= 9.0 -> 80.0
                    else -> (80.0 - (durationH - 9.0) * 10.0).coerceAtLeast(40.0)
                }
                val windowBonus = when {
                    // hour 9.0 to 12.5 is a bedtime of 21:00 to 00:30; before 21:00 earns 15, and
                    // up to 02:00 earns 10.
                    hour >= 9.0 && hour <= 12.5 -> 20.0
                    hour < 9.0 -> 15.0
                    hour <= 14.0 -> 10.0
                    else -> 0.0
                }
                // The sum already lies within 0 to 100; toInt truncates, so 73.3 becomes 73.
                total to (score + windowBonus).toInt().coerceIn(0, 100)
            } else total to null
        }.getOrElse { null to null }

        // 3. Resting heart rate — average of readings in the day window.
        val heartRate = runCatching {
            // A failed read becomes an empty list, so restingHeartRate is null rather than an
            // error.
            client.readRecords(
                ReadRecordsRequest(
                    recordType = RestingHeartRateRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(start, end),
                )
            ).records.map { it.beatsPerMinute }
        }.getOrDefault(emptyList())

        return DailyStats(
            day = day.toString(),
            steps = steps,
            sleepMinutes = sleepMinutes,
            sleepScore = sleepScore,
            restingHeartRate = heartRate.takeIf { it.isNotEmpty() }?.average()?.toInt(),
        )
    }

    private const val PREFS_NAME = "ws"
    private const val HEALTH_PREF_KEY = "dev.health"
    private const val HEALTH_PREF_ON = "1"
}
