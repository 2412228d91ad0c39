// Stands in for androidx.work.OneTimeWorkRequest.Builder under a renamed name (same as c8.v_2);
// config is the work spec (c).
package app.tasks;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import app.tasks.config.WorkRequestConfig;

public class OneTimeWorkRequestBuilder extends c8.v_2 {
    public final Object config = c;

    public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass, new WorkRequestConfig());
    }

    public final c8.e0_2 setConstraints(c8.d_2 constraints) {
        return k(constraints);
    }

    public final Object configure() {
        return this;
    }

    public final Object build() {
        return a();
    }

    @Override
    protected Object wrap(androidx.work.WorkRequest request) {
        return new WorkRequest((OneTimeWorkRequest) request);
    }
}
