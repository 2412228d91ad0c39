package app.circle.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Merged suspend lambdas picked by kind; 2 is the helper job kept running while a scroll delta is
 * awaited. The stand-in runtime has no frames to keep going, so it only waits to be cancelled.
 */
class c0_2(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
