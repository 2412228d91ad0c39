package app.tasks

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Waits for the deferred and gives its value (kind 12, the body SuspendTask2 runs blocking). */
class BlockingTask(
    private val deferred: CompletableDeferred<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
