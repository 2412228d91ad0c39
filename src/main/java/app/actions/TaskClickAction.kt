package app.actions

import android.content.Intent
import app.core.AppHelpers
import app.sync.TaskRow
import app.ui3.HomeViewModel

/**
 * Taps on a to-do row, by kind. 3 (long press): the row becomes the one being edited (its key in
 * the selected-task state). 4 (tap): the to-do's web page (/todo?id=) opens.
 */
class TaskClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : va.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        if (kind == 3) {
            (second as i2.a1_2<Any?>).value = (first as TaskRow).key
        } else {
            val context = (first as HomeViewModel).appContext()
            val task = second as TaskRow
            context.startActivity(AppHelpers.webScreenIntent(context, "/todo?id=" + task.id, task.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}
