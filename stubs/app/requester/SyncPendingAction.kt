// Stands in for two Compose foundation gesture callbacks of LaunchCoroutine's selection gestures, one
// over the shared state and one over an observer (kind picks each). No pointer input reaches the
// stand-in, so neither is called.
package app.requester

import app.loader.DeleteWidgetContinuation
import app.loader.SyncPendingContinuation

class SyncPendingAction(kind: Int, state: SyncPendingContinuation)

class SyncPendingHandler(kind: Int, observer: DeleteWidgetContinuation)
