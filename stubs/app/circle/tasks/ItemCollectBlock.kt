// Stands in for Compose foundation's press handling of a clickable (handlePressInteraction):
// emits a Press at the position, then a Release if the press was released or a Cancel if not.
package app.circle.tasks

import g1.h_2
import g1.i_2
import g1.k_2
import g1.l_2
import input.UiItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ItemCollectBlock(
    private val item: UiItem?,
    private val position: Long,
    private val interactions: k_2,
    private val host: CircleWorker2,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val press = h_2(position)
        interactions.a.emit(press)
        val released = item!!.tryAwaitRelease()
        interactions.a.emit(if (released) i_2(press) else l_2(press))
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
