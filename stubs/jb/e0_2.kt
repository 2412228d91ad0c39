package jb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stands in for kotlinx.coroutines' SharedFlowImpl under a minified name, over a real
 * MutableSharedFlow. Its buffer counters (o() head, S min collector index, T buffer size, U queue
 * size) are not kept by the stand-in; u(...) with them is the reset of the replay cache.
 */
class e0_2(private val flow: MutableSharedFlow<Any?>) : z_2, MutableSharedFlow<Any?> by flow {
    @JvmField var S: Long = 0L
    @JvmField var T: Int = 0
    @JvmField var U: Int = 0

    fun o(): Long = 0L

    fun u(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long) {
        flow.resetReplayCache()
    }

    /** collect(collector) as the compiled code calls it on an instance. */
    fun a(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? = k(this, collector, cont)

    companion object {
        /** collect(collector) as the compiled code calls it. */
        @JvmStatic
        fun k(flow: e0_2, collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
            (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(cont)
    }
}
