package screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merged coroutineScope blocks picked by kind; 9 runs in the scope of an item holder's event channel.
 * No file says what it does with the channel, so it ends at once with Unit.
 */
class ItemBlock(
    private val events: ib.u_2,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = Unit
}
