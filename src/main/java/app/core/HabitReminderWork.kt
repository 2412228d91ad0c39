package app.core

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The habit receivers' work body: [kind] 1 posts the reminder of habit [id] (alarm), any other
 * value logs today's check for it (the notification's Done).
 */
class WidgetRefreshCoroutine(
    private val ctx: Context,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 1) HabitReminderScheduler.showHabitReminder(ctx, id)
        else HabitReminderScheduler.cancelHabitReminder(ctx, id)
    }
}
