// CameraX camera capture host (renamed): where capture-result waiters register.
package base;

import java.util.concurrent.Executor;

public interface HabitState {
    void addCallback(Executor executor, Object callback);
}
