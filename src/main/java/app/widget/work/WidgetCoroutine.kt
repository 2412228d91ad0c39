package app.widget.work

import android.app.Activity
import app.core.TodoTask
import app.sync.SyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's launched jobs that take an activity and one argument, picked by kind:
 * 6 saves a quick-add [TodoTask] as a task (Room and the outbox) and closes the dialog.
 */
class WidgetCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val activity = first as Activity
                val task = second as TodoTask
                SyncRepository(activity).addTask(task.title, task.due, task.priority, task.time, task.tags)
                withContext(Dispatchers.Main) { activity.finish() }
            }
        }
    }
}
