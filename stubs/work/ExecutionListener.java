// Stands in for WorkManager's ExecutionListener under a renamed name: onExecuted(key, reschedule).
package work;

import workmodel.WorkKey;

public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}
