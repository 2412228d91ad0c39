/*
 * Uploads the last seven days of device health and screen-time readings in a background job.
 * doWork checks two stored flags, gets one access token, then builds a JSON row array per source
 * and posts each to the same endpoint, tagged by "kind". A shared allSent flag tracks whether
 * every attempted post worked: a failed post or a missing token ends in retry, while a source with
 * no rows posts nothing and does not count as a failure.
 */
package net.galverex.app.device

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.AuthManager
import app.daily.data.DailyDataSource
import app.daily.data.HealthConnectHelper
import java.time.LocalDate
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONObject

/**
 * 데일리 기기데이터(건강·스크린타임) 최근 7일치를 서버(/v1/app/daily)로 업로드한다.
 * dev.upload opt-in + 로그인 상태를 전제하고, 미충족이면 success 로 조용히 종료한다.
 * 액세스 토큰이 없거나 업로드가 실패하면 retry.
 */
class DailyUploadWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = applicationContext
        val sp = app.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        // Only the exact string "1" counts as opted in; a missing or other value skips the upload.
        if (sp.getString("dev.upload", null) != "1") return Result.success() // opt-in OFF → 조용히 skip
        if (app.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("auth.rt", null) == null) {
            return Result.success()
        }
        // The one token fetched here is used for both posts below.
        val token = AuthManager.getAccessToken(app) ?: return Result.retry()

        val today = LocalDate.now()
        // Dates run oldest first: if today is the 10th, the list is the 4th through the 10th,
        // seven dates.
        val days = (6 downTo 0).map { today.minusDays(it.toLong()) }
        var allSent = true

        // 건강(Health Connect) — 활성 상태일 때만.
        if (HealthConnectHelper.isDevHealthEnabled(app)) {
            val rows = JSONArray()
            for (d in days) {
                // A read that throws or returns null drops just that day, not the whole upload.
                val s = runCatching { HealthConnectHelper.readDailySummary(app, d, ZoneId.systemDefault()) }.getOrNull() ?: continue
                val steps = s.steps
                val sleepMinutes = s.sleepMinutes
                val sleepScore = s.sleepScore
                val restingHr = s.restingHeartRate
                // A day holding only a sleep score is still skipped, since sleepScore is not part
                // of this check.
                if (steps == null && sleepMinutes == null && restingHr == null) continue // 빈 날 스킵
                rows.put(JSONObject().put("day", s.day).apply {
                    if (steps != null) put("steps", steps.toInt())
                    if (sleepMinutes != null) put("sleepMin", sleepMinutes.toInt())
                    if (sleepScore != null) put("sleepScore", sleepScore.toInt())
                    if (restingHr != null) put("restingHr", restingHr.toInt())
                })
            }
            if (rows.length() > 0) {
                allSent = allSent && runCatching {
                    AuthManager.requestApi(
                        "POST",
                        "/v1/app/daily",
                        JSONObject().put("kind", "health").put("rows", rows),
                        bearer = token
                    )
                }.isSuccess
            }
        }

        // 스크린타임(UsageStats) — 사용 기록 접근 권한이 있을 때만.
        if (DailyDataSource.hasUsageAccess(app)) {
            val rowsScreen = JSONArray()
            for (d in days) {
                val r = DailyDataSource.readScreenTime(app, d, null, 4) ?: continue
                // Minutes are always sent; pickups appear only when the count is non-null.
                rowsScreen.put(JSONObject().put("day", r.date).put("minutes", r.minutes).apply {
                    val pickups = r.count
                    if (pickups != null) put("pickups", pickups.toInt())
                })
            }
            if (rowsScreen.length() > 0) {
                // Because && short-circuits, this post is not attempted at all when the health
                // post failed, so a retry resends both kinds.
                allSent = allSent && runCatching {
                    AuthManager.requestApi(
                        "POST",
                        "/v1/app/daily",
                        JSONObject().put("kind", "screen").put("rows", rowsScreen),
                        bearer = token
                    )
                }.isSuccess
            }
        }

        // Success here also covers the case where neither source was enabled or had any rows.
        return if (allSent) Result.success() else Result.retry()
    }
}
