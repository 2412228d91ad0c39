/*
 * Once the awaited call completes, invokeSuspend saves the value it completed with in result and
 * reenters refresh with this frame as its only argument.
 */
package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SyncRepository.refresh. owner and items keep its locals across
 * suspension.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public int label;
    public Object result;
    public SyncRepository owner;
    public ArrayList items;

    public RefreshContinuation(SyncRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells refresh it is resuming this frame rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
