// Stands in for a Compose foundation gesture callback over the state LaunchCoroutine's pointer-input
// blocks share (kind picks it). No pointer input reaches the stand-in, so it is never called.
package app.screens

class ScreenSync(state: app.loader.SyncPendingContinuation, kind: Int)
