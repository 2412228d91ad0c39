// Stands in for androidx.work.PeriodicWorkRequest.Builder under its minified name.
package c8;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public class b0_2 extends e0_2 {
    public final Class<? extends ListenableWorker> workerClass;
    public final long interval;
    public final TimeUnit unit;

    public b0_2(Class<? extends ListenableWorker> workerClass, long interval, TimeUnit unit) {
        // Unlike the library's builder, the spec made here gets no worker class or interval.
        super(new l8.o_2());
        this.workerClass = workerClass;
        this.interval = interval;
        this.unit = unit;
    }

    @Override
    protected WorkRequest.Builder real() {
        return new PeriodicWorkRequest.Builder(workerClass, interval, unit);
    }

    @Override
    protected Object wrap(WorkRequest request) {
        return new c0_2((PeriodicWorkRequest) request);
    }
}
