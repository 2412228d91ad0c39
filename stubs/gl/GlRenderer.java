// CameraX DefaultSurfaceProcessor (renamed). Stand-in: no GL; tasks run on the caller's thread.
package gl;

public final class GlRenderer {
    public final app.dispatch2.PreviewPipeline pipeline = new app.dispatch2.PreviewPipeline();

    public void execute(Runnable task, Runnable onFailure) {
        try {
            task.run();
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
