package app.widget.work

import android.content.BroadcastReceiver
import android.content.Context
import app.storage.DbQuery
import app.sync.SyncRepository
import app.sync.TaskRow
import app.sync.read
import app.sync2.WidgetHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.galverex.app.data.AppDb

/** A widget checkbox was ticked: marks task [key] done or not, refreshes the widgets, ends the broadcast. */
class ToggleTaskAction(
    private val ctx: Context,
    private val key: String,
    private val result: BroadcastReceiver.PendingResult,
    private val done: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val db = AppDb.getInstance(ctx)
            val task = db.read { DbQuery(key, 15).k(it) as TaskRow? }
            if (task != null && task.done != done) SyncRepository(ctx).completeTask(task, done)
            WidgetHelper.refreshAll(ctx)
        } finally {
            result.finish()
        }
    }
}
