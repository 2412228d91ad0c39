package g1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in for Compose's MutableInteractionSource: a = the interactions flow; a(i, cont) = emit. */
public final class k_2 {
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Object a(j interaction, Object continuation) {
        return a.emit(interaction, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    /** tryEmit */
    public boolean b(j interaction) {
        return a.tryEmit(interaction);
    }
}
