package blocks

import kotlinx.coroutines.flow.FlowCollector
import platform.ListState

/**
 * Merged collectors picked by kind; 3 takes the values of a list state's stream. The holder outlives
 * each value; no file says what a value puts in it, so it is taken and nothing more.
 */
class ListStateBlock(private val kind: Int, private val receiver: wa.u_2, private val host: ListState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
