// Stands in for the library objects that ScopedSuspendLambda's cases take: ListHost (a state with
// a stream, case 1), OperationDao (case 2), SyncCalendarContinuation (a task handle and a channel
// of signals, ib.u_2, case 3) and TaskHandle.
package app.circle.tasks

import platform.Stream

interface ListHost {
    val state: Stream
}

interface OperationDao

interface SyncCalendarContinuation {
    val handle: Any?
    val signals: ib.u_2?
}

interface TaskHandle {
    fun finish()
}
