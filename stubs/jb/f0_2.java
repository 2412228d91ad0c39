package jb;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx.coroutines.flow's SharedFlowKt/StateFlowKt factories under a minified name. */
public final class f0_2 {
    private f0_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static e0_2 a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        // Unlike the library's factory, this wraps the real flow in e0_2, whose buffer counters
        // stay at zero.
        return new e0_2(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
