package app.tasks

import androidx.work.CoroutineWorker

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run for a [CoroutineWorker]; kind 0 has no foreground info,
 * any other kind runs the worker's work.
 */
class WorkerCoroutine(
    @JvmField val worker: CoroutineWorker,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            // Kind 0 always throws here.
            0 -> throw IllegalStateException("Not implemented")
            else -> worker.doWork()
        }
    }
}
