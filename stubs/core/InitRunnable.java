// CameraX initInternal step (renamed). Stand-in: no camera hardware to set up, so init succeeds.
package core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InitRunnable implements Runnable {
    public final v4.Completer completer;

    public InitRunnable(HabitDao cameraX, Context context, Executor executor, int attempts, v4.Completer completer, long startMs) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
