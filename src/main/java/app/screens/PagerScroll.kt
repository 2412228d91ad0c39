package app.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pager's "next" button (DeferredAction kind 1), launched as a coroutine (kind 2): moves the
 * pager one page on, animated or at once.
 */
class UpdateCheckCoroutine(private val animated: Boolean, private val pager: n1.b_2, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = ::next.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun next() = scrollToNextPage(pager, animated)
}
