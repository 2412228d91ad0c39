// Stands in for WorkManager's WorkLauncher under a renamed name: stopWork hands on to the real
// launcher; cancel = what cancelling a work id runs (workops.WorkActions).
package work;

public final class WorkLauncher {
    public final androidx.work.impl.WorkLauncher launcher;
    public final androidx.work.WorkManager manager;

    public WorkLauncher(androidx.work.impl.WorkLauncher launcher, androidx.work.WorkManager manager) {
        this.launcher = launcher;
        this.manager = manager;
    }

    public void stopWork(StartToken token, int reason) {
        launcher.stopWork(token.token, reason);
    }
}
