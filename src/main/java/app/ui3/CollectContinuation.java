/*
 * Holds the suspended state of a FlowAdapter.emit call. result keeps the value it resumes with,
 * label keeps its step, and owner is the adapter whose emit is entered again on resumption.
 */
package app.ui3;

import app.flow.FlowAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public CollectContinuation(FlowAdapter flowAdapter, Continuation continuation) {
        super(continuation);
        this.owner = flowAdapter;
    }

    // Stores the resumed value and flags the state machine before re-entering emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step bits below it keep their stored value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final FlowAdapter owner;
}
