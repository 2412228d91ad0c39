package app.circle;

import android.content.Context;

import net.galverex.app.circle.CircleWorker;

// Suspend state of CircleWorker.doWork.
public final class CircleWorkerContinuation extends na.c_2 {
    /**
     * Kept across a suspension of doWork so the Context is still available when doWork is entered
     * again.
     */
    public Context savedContext;
    public Object result;
    public int label;
    public final CircleWorker worker;

    public CircleWorkerContinuation(CircleWorker worker, na.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so doWork can read label and result and continue from the saved
        // step.
        return this.worker.doWork(this);
    }
}
