package app.requester

import h0.g_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Simple registry holding references to all attached requester nodes.
 */
class RequesterRegistry {

    val tasks = k2.e_2(arrayOfNulls<RequesterNode>(16))

    /** Passes [scope] to each registered node in turn. */
    suspend fun runAll(scope: a3.c_2) {
        // Only the first L slots of the backing array hold nodes.
        val nodes = tasks.J
        val size = tasks.L
        for (i in 0 until size) {
            val node = nodes[i] as RequesterNode
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> g_2.j(node, a1.i0_2(20, scope), cont) }
        }
    }
}
