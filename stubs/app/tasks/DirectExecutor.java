// CameraX/WorkManager direct executor (renamed): runs tasks on the calling thread.
package app.tasks;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
