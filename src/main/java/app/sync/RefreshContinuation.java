package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for ActivityCounterState.refresh. owner and items keep its locals across
 * suspension.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final ActivityCounterState repository;
    public int label;
    public Object result;
    public ActivityCounterState owner;
    public ArrayList items;

    public RefreshContinuation(ActivityCounterState repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // refresh is static and takes the repository explicitly. The null is unused on resume.
        return ActivityCounterState.refresh(this.repository, null, this);
    }
}
