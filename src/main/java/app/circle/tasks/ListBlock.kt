package app.circle.tasks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged collectors picked by kind; 0 takes the values of a ListHost's stream. The three holders
 * outlive each value; no file says what a value puts in them, so it is taken and nothing more.
 */
class ListBlock(
    private val scope: wa.u_2,
    private val host: wa.u_2,
    private val factory: wa.u_2,
    private val target: ListHost,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
