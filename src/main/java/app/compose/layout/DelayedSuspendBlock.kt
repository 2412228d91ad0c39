/*
 * Suspending action that passes delayMillis to the worker's dispatcher as the first argument with
 * zero as the second, or swapped when reverse is set.
 */
package app.compose.layout

class DelayedSuspendBlock(private val reverse: Boolean, private val worker: CircleWorker2, private val delayMillis: Long) {
    suspend fun invoke() {
        if (!reverse) {
            worker.dispatcher.a(0, delayMillis)
        } else {
            worker.dispatcher.a(delayMillis, 0)
        }
    }
}
