/*
 * Runs one repository write chosen by kind, and input feeds that write.
 */
package app.ui3

import app.core.HabitReminderScheduler
import app.sync2.WidgetHelper

internal class ContentLoader(
    private val kind: Int,
    private val owner: AppViewModel,
    private val input: String,
) : SuspendLambda(1, null) {
    override suspend fun invokeSuspend(value: Any) {
        val repository = owner.repository
        when (kind) {
            // Kind 0 adds a task with input as its first argument and fixed defaults for the rest.
            0 -> repository.addTask(input, "", "p3", "", emptyList())
            else -> {
                repository.updateHabitToday(input)
                // After the habit update, alarms are rescheduled and widgets redrawn.
                HabitReminderScheduler.scheduleHabitAlarms(owner.appContext())
                WidgetHelper.refreshAll(owner.appContext())
            }
        }
    }
}
