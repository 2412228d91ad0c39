// Stands in for androidx.work.OneTimeWorkRequest under a renamed name (same as c8.w_2).
package app.tasks;

import androidx.work.OneTimeWorkRequest;

public class WorkRequest extends c8.w_2 {
    public WorkRequest(OneTimeWorkRequest request) {
        super(request);
    }
}
