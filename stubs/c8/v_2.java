// Stands in for androidx.work.OneTimeWorkRequest.Builder under its minified name.
package c8;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public class v_2 extends e0_2 {
    public final Class<? extends ListenableWorker> workerClass;

    public v_2(Class<? extends ListenableWorker> workerClass) {
        // Unlike the library's builder, this spec never gets the worker class name.
        this(workerClass, new l8.o_2());
    }

    protected v_2(Class<? extends ListenableWorker> workerClass, l8.o_2 spec) {
        super(spec);
        this.workerClass = workerClass;
    }

    @Override
    protected WorkRequest.Builder real() {
        return new OneTimeWorkRequest.Builder(workerClass);
    }

    @Override
    protected Object wrap(WorkRequest request) {
        return new w_2((OneTimeWorkRequest) request);
    }
}
