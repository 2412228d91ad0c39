@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package na

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name: o is
 * invokeSuspend, handed the raw result (a value or a Result failure) as the frames expect.
 */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @Throws(Exception::class)
    abstract fun o(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}
