package jb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx.coroutines.flow.FlowCollector under its minified name: f is emit. */
interface i_2 : FlowCollector<Any?> {
    fun f(value: Any?, continuation: Continuation<Any?>?): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { f(value, it as Continuation<Any?>) }
    }
}
