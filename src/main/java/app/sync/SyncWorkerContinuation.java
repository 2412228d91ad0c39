/*
 * Suspension frame for SyncWorker.doWork, keeping a Context and a SyncRepository across suspension
 * points.
 */
package app.sync;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.galverex.app.data.SyncWorker;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public final SyncWorker worker;
    public int label;
    public Object result;
    public Context context;
    public SyncRepository repository;

    public SyncWorkerContinuation(SyncWorker syncWorker, ContinuationImpl completion) {
        super(completion);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit of label set, doWork resumes this frame instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
