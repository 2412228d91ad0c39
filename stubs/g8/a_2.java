// Stands in for WorkManager's JobScheduler extensions under their minified holder: b =
// getWmJobScheduler.
package g8;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

public final class a_2 {
    public static JobScheduler b(Context context) {
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
