package net.galverex.app.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.HabitReminderScheduler
import app.core.Language
import app.sync.SyncRepository
import app.sync2.WidgetHelper

/**
 * Background sync.
 *
 * Calls syncAll to refresh the local Room store, reschedules reminders
 * and refreshes all home widgets. Reminder scheduling failures are ignored.
 * While dirty rows remain after the sync, the work is retried (up to 5 attempts).
 */
class SyncWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val ctx: Context = applicationContext
        // 비로그인 가드: refresh 토큰 없으면 sync 시도 자체 skip.
        val sp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        if (sp.getString("auth.rt", null) == null) return Result.success()
        val repo = SyncRepository(ctx)
        val lang = Language.languageTag(ctx)
        val forceDirty = inputData.getBoolean("force", false)
        // Unlike the reminder calls, an exception here escapes doWork and skips reminders and the
        // widget refresh.
        repo.syncAll(lang, forceDirty)
        // 알람 재등록 — 실패는 non-fatal.
        runCatching { HabitReminderScheduler.scheduleStepReminders(ctx) }
        runCatching { HabitReminderScheduler.scheduleHabitAlarms(ctx) }
        WidgetHelper.refreshAll(ctx)
        // 남은 dirty 행이 있으면 retry(최대 5회).
        val pending = repo.db.syncDao().countDirty()
        // Retry only while dirty rows remain and fewer than five attempts have run; after that,
        // success is returned even with rows still dirty.
        return if (pending > 0 && runAttemptCount < 5) Result.retry() else Result.success()
    }
}
