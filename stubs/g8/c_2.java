// Stands in for WorkManager's SystemJobScheduler statics under its minified name: c =
// getPendingJobs (WorkManager's own jobs), b = cancelJobById.
package g8;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static List<JobInfo> c(Context context, JobScheduler scheduler) {
        ComponentName service = new ComponentName(context, SystemJobService.class);
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : JobSchedulerExtKt.getSafePendingJobs(scheduler)) {
            if (service.equals(job.getService())) jobs.add(job);
        }
        return jobs;
    }

    public static void b(JobScheduler scheduler, int id) {
        try {
            // A failed cancel is dropped silently here, unlike WorkManager, which logs it as an
            // error.
            scheduler.cancel(id);
        } catch (Throwable ignored) {
        }
    }
}
