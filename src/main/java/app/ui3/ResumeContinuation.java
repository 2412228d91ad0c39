/*
 * State for resuming a suspended FlowAdapter.emit call. result takes the value delivered on
 * resumption, label holds the step, and owner is the adapter that emit is invoked on again.
 */
package app.ui3;

import app.flow.FlowAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ResumeContinuation(FlowAdapter flowAdapter, Continuation continuation) {
        super(continuation);
        this.owner = flowAdapter;
    }

    // Stores the resumed value and flags the state machine before re-entering emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final FlowAdapter owner;
}
