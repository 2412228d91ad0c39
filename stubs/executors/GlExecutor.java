// CameraX GL thread executor (renamed). Stand-in: no GL thread; tasks run on the caller's thread.
package executors;

import java.util.concurrent.Executor;

public final class GlExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
