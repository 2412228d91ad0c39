package app.widget.work

import android.app.Activity
import android.content.Context
import app.circle.CircleManager
import app.core.TodoTask
import app.sync.SyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.galverex.app.circle.CircleActivity
import prefs.ApiLevelSupplier

/**
 * The app's launched jobs that take an activity and one argument, picked by kind:
 * 6 saves a quick-add [TodoTask] as a task (Room and the outbox) and closes the dialog;
 * 9 stores the current location fix as the Circles place named by the key ("circle.home" or
 * "circle.work"), which the automatic status compares against, and shows the screen again.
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
            9 -> {
                val activity = first as CircleActivity
                val loc = CircleManager.fetchLocation(activity)
                if (loc == null) {
                    activity.showMessage("circle.noLoc")
                    return
                }
                ApiLevelSupplier(activity.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE))
                    .put(second as String, "${loc.latitude},${loc.longitude}")
                CircleActivity.refresh(activity)
            }
        }
    }
}
