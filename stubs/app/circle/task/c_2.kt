// Stands in for Compose foundation's stylus-handwriting launcher of a text input session under its
// minified name: it would start handwriting on the input method manager each time the node's
// stylus trigger fires; the stand-in has no stylus trigger, so it waits until cancelled.
package app.circle.task

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

class c_2(
    @JvmField val holder: f_2?,
    @JvmField val manager: s_2?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : na.i_2(2, completion), va.e_2 {
    private var started = false

    override fun c(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        c_2(holder, manager, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun j(value: Any?, completion: Any?): Any? =
        (c(value, completion as Continuation<Any?>?) as c_2).o(Unit)

    override fun o(result: Any?): Any? {
        nc.b_2.K(result)
        if (started) return Unit
        started = true
        val wait: suspend () -> Unit = { awaitCancellation() }
        return wait.startCoroutineUninterceptedOrReturn(this)
    }
}
