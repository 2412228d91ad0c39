// Stands in for kotlinx.coroutines.flow.internal names under their minified names: c_2.b is the
// NULL marker of a value not taken yet; e_2 is ChannelFlow (d = collectTo, sending into a producer
// scope); f_2 is ChannelFlowOperator (h = flowCollect into a collector); z_2 is the shared flow
// (jb.e0_2) that the merged lambdas collect.
package kb

import kotlin.coroutines.Continuation

object c_2 {
    @JvmField val b: Any = Any()
}

abstract class e_2 {
    abstract fun d(scope: ib.s_2, continuation: Continuation<Any?>): Any?
}

abstract class f_2 {
    abstract fun h(collector: jb.i_2, continuation: Continuation<Any?>): Any?
}

typealias z_2 = jb.e0_2
