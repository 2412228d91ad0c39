// Stands in for androidx.work.PeriodicWorkRequest under a renamed name (same as c8.c0_2).
package app.tasks;

public class PeriodicWorkRequest extends c8.c0_2 {
    public PeriodicWorkRequest(androidx.work.PeriodicWorkRequest request) {
        super(request);
    }
}
