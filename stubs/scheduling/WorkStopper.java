// Stands in for WorkManager's StopWorkRunnable under a renamed name: launcher = the launcher it
// stops the work with.
package scheduling;

import work.WorkLauncher;

public final class WorkStopper {
    public final WorkLauncher launcher;

    public WorkStopper(WorkLauncher launcher) {
        this.launcher = launcher;
    }
}
