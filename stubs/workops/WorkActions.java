// Stands in for WorkManager's CancelWorkRunnable helpers under a renamed name: cancelWorkById hands
// on to the real WorkManager.
package workops;

import java.util.UUID;

import work.WorkLauncher;

public final class WorkActions {
    public static void cancelWorkById(WorkLauncher launcher, String id) {
        launcher.manager.cancelWorkById(UUID.fromString(id));
    }
}
