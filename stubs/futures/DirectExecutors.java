// CameraX CameraXExecutors.directExecutor (renamed).
package futures;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return executors.CallbackExecutor.INSTANCE;
    }
}
