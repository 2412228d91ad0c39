// CameraX CameraX instance (renamed). Stand-in: holds the executor its init runs on; there is no
// camera hardware to set up.
package core;

import java.util.concurrent.Executor;

public final class HabitDao {
    public final Executor executor;

    public HabitDao(Executor executor) {
        this.executor = executor;
    }
}
