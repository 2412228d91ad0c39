/*
 * Runs one of three suspending steps for a session, chosen by the index fixed at construction: a
 * scoped widget sync, or a call to app.ui.k2_2.b with either a single sync step or an assembled
 * sync runner. All three steps share the same pending continuation.
 */
package app.loader

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LaunchCoroutine(
    private val sessionB: n3.w_2,
    private val continuationC: app.loader.SyncPendingContinuation,
    private val indexA: Int,
) {
    // indexA selects which of the three blocks runs for the session.
    suspend operator fun invoke(scope: CoroutineScope) {
        when (indexA) {
            // coroutineScope returns only after the sync block and every child it launches have
            // finished.
            0 -> coroutineScope(
                app.core.WidgetSyncCoroutine(sessionB, continuationC)
            )
            // The call's result is returned directly unless it is COROUTINE_SUSPENDED, in which
            // case this coroutine pauses until the passed continuation is resumed.
            1 -> suspendCoroutineUninterceptedOrReturn<Any?> {
                app.ui.k2_2.b(sessionB, app.ui.SyncStep(continuationC), it)
            }
            else -> {
                val screen = app.screens.ScreenSync(continuationC, 1)
                val deleteA = app.loader.DeleteWidgetContinuation(continuationC, 0)
                val deleteB = app.loader.DeleteWidgetContinuation(continuationC, 1)
                val pending = app.requester.SyncPendingAction(13, continuationC)
                val taskPlan = app.plan.TaskPlan(1, screen)
                val handler = app.requester.SyncPendingHandler(6, deleteA)
                val validation = app.requester.EpochClock(10)
                val threshold = app.ui.IntervalSpec.threshold
                val counter = app.ref.Counter()
                // Every helper passed to the runner is built around continuationC, and the third
                // argument is always null.
                val runner = app.ui.SyncRunner(
                    validation,
                    counter,
                    null,
                    taskPlan,
                    pending,
                    deleteB,
                    handler,
                )
                suspendCoroutineUninterceptedOrReturn<Any?> { app.ui.k2_2.b(sessionB, runner, it) }
            }
        }
    }
}
