package app.circle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.galverex.app.circle.CircleActivity

/**
 * Launched (on IO) once location access is granted: a fix is taken and shared at once, then the
 * circles are fetched and shown again.
 */
class ConnectorRecord(
    private val activity: CircleActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CircleManager.updateLocation(activity, force = true)
        withContext(Dispatchers.Main) { CircleActivity.refresh(activity) }
    }
}
