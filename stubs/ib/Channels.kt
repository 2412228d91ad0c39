// Stands in for kotlinx.coroutines.channels under minified names (thin views of the real types):
// r_2 SendChannel (l = trySend), v_2 the same, u_2 ReceiveChannel (b = receive), i_2 Channel
// (j = tryReceive, k_2 when nothing came), e_2 Channel, s_2 ProducerScope; ChannelHandle wraps a real one.
package ib

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

interface r_2 : SendChannel<Any?> {
    /** trySend: true when the value was taken. */
    fun l(value: Any?): Any? = trySend(value).isSuccess
}

interface v_2 : r_2

interface u_2 : ReceiveChannel<Any?> {
    /** receive(), as the compiled code calls it. */
    fun b(cont: Continuation<Any?>): Any? = (suspend { receive() }).startCoroutineUninterceptedOrReturn(cont)
}

/** The result tryReceive gives when no value was there (ChannelResult.Failed). */
open class k_2 {
    companion object {
        @JvmField val INSTANCE = k_2()
    }
}

interface i_2 : Channel<Any?>, v_2, u_2 {
    /** tryReceive: the value, or k_2 when none was waiting. */
    fun j(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else k_2.INSTANCE }
}

interface e_2 : i_2

interface s_2 : ProducerScope<Any?>

/** A real Channel seen through the minified channel names. */
class ChannelHandle(private val channel: Channel<Any?>) : e_2, Channel<Any?> by channel {
    constructor(capacity: Int) : this(Channel<Any?>(capacity))
}
