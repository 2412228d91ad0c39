// Stands in for the library block of a new session job: it runs after the previous session's job
// has ended.
package app.circle.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

class SequencedTask(
    private val previousJob: Job?,
    private val event: CalendarEvent,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previousJob?.join()
    }
}
