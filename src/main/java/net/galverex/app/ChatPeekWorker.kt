package net.galverex.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.AuthManager
import app.core.ChatNotifications
import java.io.IOException
import org.json.JSONObject

/**
 * The periodic "ws-chat-peek" work that ChatNotifications schedules: with the peek token the page
 * handed over, it asks for messages newer than the last one seen ("chat.peekLast"), stores the
 * unread count and notifies the newest message.
 */
class ChatPeekWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        // Without a live peek token there is nothing to ask.
        val token = ChatNotifications.getPeekToken(ctx) ?: return Result.success()
        val prefs = ctx.getSharedPreferences("ws", Context.MODE_PRIVATE)
        val answer = try {
            AuthManager.requestApi("POST", "/v1/chat/peek", JSONObject().put("since", prefs.getLong("chat.peekLast", 0L)), token)
        } catch (e: IOException) {
            return Result.retry()
        }
        val unread = answer.optInt("unread")
        ChatNotifications.setUnreadCount(ctx, unread)
        val last = answer.optJSONObject("last") ?: return Result.success()
        prefs.edit().putLong("chat.peekLast", last.optLong("at")).apply()
        ChatNotifications.notifyChat(unread, ctx, ChatNotifications.sanitizeText(last.optString("nick"), 40),
            ChatNotifications.sanitizeText(last.optString("text"), 200), last.optString("from"))
        return Result.success()
    }
}
