package l1

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.sync.HomeWidgetRow
import app.sync2.WidgetConfirmJob
import kotlinx.coroutines.launch
import net.galverex.app.widget.WidgetConfigActivity

/**
 * One-argument lambdas of the screens (R8-merged), picked by [kind]: 1 writes a text field's new
 * value into state [index] of the list [target]; 3 is the widget picker's save: the configured row
 * is applied to widget [index] of activity [target], which then closes.
 */
class r_2(private val index: Int, private val kind: Int, private val target: Any?) : va.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun k(obj: Any?): Any? {
        when (kind) {
            1 -> ((target as List<*>)[index] as MutableState<String>).value = obj as String
            else -> {
                val activity = target as WidgetConfigActivity
                activity.lifecycleScope.launch { WidgetConfirmJob(activity, obj as HomeWidgetRow, index) }
            }
        }
        return Unit
    }
}
