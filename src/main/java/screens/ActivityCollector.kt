package screens

import kotlinx.coroutines.flow.FlowCollector
import net.galverex.app.MainActivity

/**
 * Merged collectors picked by kind; 4 takes the EventBus events for the activity. No file says what
 * an event does to it, and nothing posts one, so a value is taken and nothing more.
 */
class ActivityCollector(private val kind: Int, private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
