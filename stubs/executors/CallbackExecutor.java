// CameraX CameraXExecutors.directExecutor (renamed): runs tasks on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public static final CallbackExecutor INSTANCE = new CallbackExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
