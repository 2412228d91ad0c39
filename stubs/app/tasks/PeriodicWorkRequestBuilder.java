// Stands in for androidx.work.PeriodicWorkRequest.Builder under a renamed name (same as c8.b0_2).
package app.tasks;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequestBuilder extends c8.b0_2 {
    public PeriodicWorkRequestBuilder(Class<? extends ListenableWorker> workerClass, long interval, TimeUnit unit) {
        super(workerClass, interval, unit);
    }

    public final c8.e0_2 setConstraints(c8.d_2 constraints) {
        return k(constraints);
    }

    public final Object build() {
        return a();
    }

    @Override
    protected Object wrap(androidx.work.WorkRequest request) {
        return new PeriodicWorkRequest((androidx.work.PeriodicWorkRequest) request);
    }
}
