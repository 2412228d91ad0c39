/*
 * Runs a suspend step for an item and timestamp pair on a CircleWorker2. When the host is enabled
 * and has interactions, it opens a coroutine scope running ItemCollectBlock; otherwise it finishes
 * at once. invoke copies the arguments onto a fresh instance and starts its state machine through
 * o. c always throws, so invoke is the only way to start the step.
 */
package app.circle.tasks

import coroutines.CoroutineLaunch
import functions.Function3
import geometry.Timestamp
import input.UiItem
import na.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.proxy.AppUtils

// Coroutine
class StateCollectLambda(
    val host: CircleWorker2,
    completion: Continuation<Any?>?,
) : i_2(3, completion),
    Function3<UiItem, Timestamp, Continuation<Any?>?, Any?> {
    var label = 0
    var item: UiItem? = null
    /**
     * Holds the packed Long taken from the Timestamp, not the Timestamp itself.
     */
    var timestamp: Long = 0L

    override fun invoke(item: UiItem, timestamp: Timestamp, completion: Continuation<Any?>?): Any? {
        val newCall = StateCollectLambda(host, completion)
        newCall.item = item
        newCall.timestamp = timestamp.packedValue
        // The new instance starts at label 0; this instance's own fields are left untouched.
        return newCall.o(Unit)
    }

    override fun c(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Label 0 is the first run and label 1 the resume after coroutineScope suspended. Both rethrow
     * a failed result through throwIfFailed.
     */
    override fun o(result: Any?): Any? {
        when (label) {
            0 -> {
                AppUtils.throwIfFailed(result)
                val item = this.item
                var timestamp = this.timestamp

                val w = host
                if (w.enabled) {
                    // label moves to 1 before interactions is checked. A null interactions
                    // therefore still returns Unit, with the instance left at label 1.
                    label = 1
                    val interactions = w.interactions
                    if (interactions != null) {
                        val local = ItemCollectBlock(item, timestamp, interactions, w, null)
                        if (CoroutineLaunch.coroutineScope(local, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            1 -> {
                AppUtils.throwIfFailed(result)
                return Unit
            }
        }
        // Reached for any label other than 0 or 1.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
