// Stands in for Compose foundation pieces of the pointer-input blocks in LaunchCoroutine: the state
// the three blocks share (SyncPendingContinuation) and an observer of its gestures made over it
// (kind 0 or 1). Compose's stand-in delivers no pointer input, so no member of either is called.
package app.loader

interface SyncPendingContinuation

class DeleteWidgetContinuation(state: SyncPendingContinuation, kind: Int)
