/*
 * When invokeSuspend runs, it renames the stored widget: the widget's id and the captured title go
 * to the owner repository's renameWidget.
 */
package tasks

import app.sync.WidgetRow
import app.ui3.HomeViewModel
import app.ui3.SuspendLambda
import kotlin.coroutines.Continuation

/** Saves a stored widget's new title (kind 3). */
class SaveTitleTask(
    private val owner: HomeViewModel,
    private val widget: WidgetRow,
    private val title: String,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion) {
    override suspend fun invokeSuspend(value: Any) {
        owner.repository.renameWidget(widget.id, title)
    }
}
