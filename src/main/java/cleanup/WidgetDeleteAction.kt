/*
 * Removes, in one database write, each home_widgets row whose appWidgetId matches an id of the
 * array.
 */
package cleanup

import android.content.Context
import app.sync.BindStatementAction
import app.sync.write
import kotlin.coroutines.Continuation
import net.galverex.app.data.AppDb

/** StoreWidget.onDeleted's job: forgets the stored rows (playlist, position) of the deleted widgets. */
class WidgetDeleteAction(
    private val ctx: Context,
    private val ids: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The IN list gets one ? per id, and the ids are bound in order: ids [7, 9] give IN (?,?)
        // with 7 and 9 as values.
        AppDb.getInstance(ctx).write { c ->
            BindStatementAction("DELETE FROM home_widgets WHERE appWidgetId IN (" + ids.joinToString(",") { "?" } + ")", ids.toList(), 1).k(c)
        }
    }
}
