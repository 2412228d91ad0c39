// Stands in for the Compose foundation tap handling that LaunchCoroutine (kind 0) runs in its own
// coroutineScope. Compose's stand-in delivers no pointer input, so no tap comes and it ends at once.
package app.core

import app.loader.SyncPendingContinuation
import kotlinx.coroutines.CoroutineScope

fun WidgetSyncCoroutine(session: n3.w_2, state: SyncPendingContinuation): suspend CoroutineScope.() -> Unit = {}
