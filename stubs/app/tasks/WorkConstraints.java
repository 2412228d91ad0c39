// Stands in for androidx.work.Constraints under a renamed name (same as c8.d_2).
package app.tasks;

import java.util.Set;

public class WorkConstraints extends c8.d_2 {
    public WorkConstraints(m8.f_2 request, int networkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay, Set triggers) {
        super(request, networkType, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
    }
}
