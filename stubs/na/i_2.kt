@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package na

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: c is create,
 * o is invokeSuspend, handed the raw result (a value or a Result failure) as the bodies expect.
 */
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun c(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    @Throws(Exception::class)
    abstract fun o(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        c(value, completion as Continuation<Any?>) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}
