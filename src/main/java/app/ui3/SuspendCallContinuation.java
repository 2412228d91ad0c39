package app.ui3;

import app.flow.FlowAdapter;

public final class SuspendCallContinuation extends na.c_2 {
    public Object result;
    public int label;
    public final FlowAdapter repository;

    public SuspendCallContinuation(FlowAdapter flowAdapter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = flowAdapter;
    }

    // Stores the result, flags the resumed state and re-enters the suspended call.
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits intact. For example, label 1 becomes Integer.MIN_VALUE + 1,
        // and the state number stays recoverable.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
