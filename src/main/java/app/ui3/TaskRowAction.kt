package app.ui3

import app.sync.TaskRow

/**
 * Row actions, by kind. 0: a to-do's check box marks it done or open again. 2: an item card's
 * close button clears the selected row and its extra state.
 */
class TaskRowAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : va.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        if (kind == 0) {
            val vm = second as HomeViewModel
            val task = third as TaskRow
            vm.launchTask { vm.repository.completeTask(task, !task.done) }
        } else {
            (second as i2.a1_2<Any?>).value = null
            (third as i2.a1_2<Any?>).value = null
        }
        return Unit
    }
}
