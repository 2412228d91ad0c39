/*
 * Suspension frame for SyncRepository.deleteWidget, keeping the WidgetRow it works on in task
 * across suspension.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public int label;
    public Object result;
    public WidgetRow task;

    public TaskContinuation(SyncRepository syncRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed, then reenters deleteWidget with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteWidget(null, this);
    }
}
