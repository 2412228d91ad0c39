// Stands in for a library session holder: the slot holding the job of the current session.
package app.circle.task

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

class CalendarEvent {
    val activeJob = AtomicReference<Job?>(null)
}
