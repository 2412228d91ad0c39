/*
 * Builds a coroutine body that logs a "pomodoro" focus session for the habit with its timestamp
 * and duration, then refreshes every widget.
 */
package app.core

import android.content.Context
import app.sync.SyncRepository
import app.sync2.WidgetHelper
import kotlinx.coroutines.CoroutineScope

internal fun pomodoroStartTask(
    ctx: Context,
    habitId: Int,
    ts: String,
    duration: Long,
): suspend CoroutineScope.() -> Unit = {
    SyncRepository(ctx).logFocusSession(habitId, "pomodoro", ts,
        duration)
    WidgetHelper.refreshAll(ctx)
}
