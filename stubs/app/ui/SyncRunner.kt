// Stands in for Compose foundation's per-gesture blocks that LaunchCoroutine hands to awaitEachGesture
// (app.ui.k2_2.b): SyncStep (kind 1) and SyncRunner (the selection gestures, built from the observers
// and the click counter); and IntervalSpec.threshold, the time within which presses count as one
// multi-click (the platform's double-tap timeout). The stand-in awaitEachGesture starts no gesture, so
// neither block runs.
package app.ui

import app.loader.DeleteWidgetContinuation
import app.loader.SyncPendingContinuation

fun SyncStep(state: SyncPendingContinuation): suspend n3.h0_2.() -> Unit = {}

fun SyncRunner(
    validation: app.requester.EpochClock,
    counter: app.ref.Counter,
    unused: Any?,
    plan: app.plan.TaskPlan,
    pending: app.requester.SyncPendingAction,
    observer: DeleteWidgetContinuation,
    handler: app.requester.SyncPendingHandler,
): suspend n3.h0_2.() -> Unit = {}

object IntervalSpec {
    val threshold = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
}
