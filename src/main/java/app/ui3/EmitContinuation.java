/*
 * Keeps what a suspended FlowAdapter.emit call needs to continue. result receives the resumed
 * value, label tracks the step, and owner is the adapter that emit is called on when execution
 * resumes.
 */
package app.ui3;

import app.flow.FlowAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public EmitContinuation(FlowAdapter flowAdapter, Continuation continuation) {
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
