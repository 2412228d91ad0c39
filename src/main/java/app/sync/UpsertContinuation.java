/*
 * Suspension frame for SyncRepository.addTask, keeping five strings, a list of rows and a TaskRow
 * across suspension points.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public int label;
    public Object result;
    public String key;
    public String title;
    public String id;
    public String due;
    public String src;
    public List rows;
    public TaskRow task;

    public UpsertContinuation(SyncRepository syncRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call before addTask is reentered with five
        // null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addTask(null, null, null, null, null, this);
    }
}
