// CameraX effects SurfaceOutput (renamed). Stand-in: no GL; tasks run on the caller's thread and
// the output is released once no texture is pending.
package camera.surface;

public final class SurfaceOutput {
    public int pendingCount;
    public boolean released;

    public void execute(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }

    public void tryRelease() {
        if (pendingCount <= 0) released = true;
    }
}
