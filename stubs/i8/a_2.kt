// Stands in for the constraint listener WorkManager's BaseConstraintController.track() adds to its
// tracker: a(value) sends the constraints state of value into the tracking flow's scope.
package i8

import androidx.work.impl.constraints.ConstraintsState

class a_2(private val controller: b_2, private val scope: ib.s_2) {
    fun a(value: Any?) {
        scope.trySend(
            if (controller.isConstrained(value)) ConstraintsState.ConstraintsNotMet(controller.reason())
            else ConstraintsState.ConstraintsMet
        )
    }
}
