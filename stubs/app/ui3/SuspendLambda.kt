package app.ui3

import kotlin.coroutines.Continuation

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (internal to the stdlib, so Kotlin code
 * cannot extend it) as the screens' Kotlin suspend blocks use it: the body is invokeSuspend, which
 * the launching code calls inside its coroutine.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) {
    abstract suspend fun invokeSuspend(value: Any)
}
