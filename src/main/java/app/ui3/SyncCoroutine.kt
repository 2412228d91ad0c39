/*
 * Runs a full repository sync off the main thread while the view model's busy flag is raised.
 * Afterwards it clears the flag and refreshes widgets.
 */
package app.ui3

import app.sync.WidgetException
import app.sync2.WidgetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class SyncCoroutine(
    private val owner: AppViewModel,
    private val flag: Boolean,
) : SuspendLambda(2, null) {
    override suspend fun invokeSuspend(value: Any) {
        val owner = owner
        owner.busy.value = true
        // A WidgetException becomes false here instead of propagating, so the later steps still
        // run.
        val success = withContext(Dispatchers.Default) {
            try {
                // deviceState must hold a String at this point, or the cast throws.
                owner.repository.syncAll(owner.deviceState.value as String, flag)
                true
            } catch (e: WidgetException) {
                false
            }
        }
        owner.busy.value = false
        WidgetHelper.refreshAll(owner.appContext())
        // The partial-sync message is shown only when the sync failed and flag was set.
        if (!success && flag) {
            owner.emitMessage("sync.partial")
        }
    }
}
