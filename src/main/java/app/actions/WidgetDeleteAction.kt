/*
 * Suspend block, built with arity 2 and an optional completion, that deletes the captured widget
 * row through the HomeViewModel's repository.
 */
package app.actions

import app.sync.WidgetRow
import app.ui3.HomeViewModel
import app.ui3.SuspendLambda
import kotlin.coroutines.Continuation

/** Removes a stored widget from the library (kind 3). */
class WidgetDeleteAction(
    private val owner: HomeViewModel,
    private val widget: WidgetRow,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion) {
    override suspend fun invokeSuspend(value: Any) {
        owner.repository.deleteWidget(widget)
    }
}
