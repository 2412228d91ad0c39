// Stands in for WorkManagerImpl under a renamed name (same as d8.s_2).
package app.tasks.manager;

import android.content.Context;

public class WorkManagerHelper extends d8.s_2 {
    public WorkManagerHelper(Context context) {
        super(context);
    }

    /**
     * New instance per call, unlike WorkManager's shared singleton.
     */
    public static WorkManagerHelper getInstance(Context context) {
        return new WorkManagerHelper(context);
    }

    public final void enqueueUniquePeriodic(String name, int policy, c8.c0_2 request) {
        Z(name, policy, request);
    }

    public final void enqueueUnique(String name, int policy, c8.w_2 request) {
        u(name, policy, request);
    }
}
