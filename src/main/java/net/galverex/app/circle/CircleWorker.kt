package net.galverex.app.circle

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.circle.CircleManager

/**
 * Circle background worker. 로그인 상태면: (1) 마지막 알려진 위치 갱신(fresh = false, 실패는 무시),
 * (2) circle 동기화. 비로그인이면 no-op(success). 동기화 실패 시 retry.
 */
class CircleWorker(ctx: Context, p: WorkerParameters) : CoroutineWorker(ctx, p) {
    override suspend fun doWork(): Result {
        val app = applicationContext
        val sp = app.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        // Signed out: return success rather than retry, since no circle sync can run without a
        // refresh token.
        if (sp.getString("auth.rt", null) == null) return Result.success()
        // Location failure is swallowed so it never blocks the circle sync below.
        runCatching { CircleManager.updateLocation(app, force = false) }
        return runCatching { CircleManager.syncCircles(app) }
            .fold(onSuccess = { Result.success() }, onFailure = { Result.retry() })
    }
}
