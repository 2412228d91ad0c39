// Stands in for WorkManager's WorkGenerationalId under a renamed name (the key app.util.DispatchRunnable
// hands to execution listeners): a = work spec id, b = generation.
package workmodel;

public final class WorkKey {
    public final String a;
    public final int b;

    public WorkKey(String workSpecId, int generation) {
        a = workSpecId;
        b = generation;
    }
}
