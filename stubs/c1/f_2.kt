// Stands in for a merged Compose suspend lambda under its minified name; kind 19 (the one made
// here) is the Recomposer runner's coroutineScope body: runs the block with the parent frame clock.
package c1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class f_2(
    @JvmField val block: i2.x1_2?,
    @JvmField val clock: i2.MonotonicFrameClock?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : na.i_2(2, completion), va.e_2 {
    private var scope: Any? = null
    private var started = false

    override fun c(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        f_2(block, clock, completion, kind).also { it.scope = value }

    @Suppress("UNCHECKED_CAST")
    override fun j(value: Any?, completion: Any?): Any? =
        (c(value, completion as Continuation<Any?>?) as f_2).o(Unit)

    override fun o(result: Any?): Any? {
        nc.b_2.K(result)
        if (started) return Unit
        started = true
        val outcome = block!!.invoke(scope, clock, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
