package net.galverex.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The periodic "ws-chat-peek" work that ChatNotifications schedules. Its peek (unread count and
 * notification) comes with the chat job; until then a run does nothing and succeeds.
 */
class ChatPeekWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result = Result.success()
}
