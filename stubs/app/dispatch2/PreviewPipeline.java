// CameraX OpenGL texture effect state (renamed). Stand-in: nothing is drawn, so a surface update
// only records the surface.
package app.dispatch2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PreviewPipeline {
    public Object closed = new AtomicBoolean(true);
    public Object thread = Thread.currentThread();
    public Object format = processing.ImageFormat.DEFAULT;
    public Object surface;

    public void updateSurface(Object surface) {
        this.surface = surface;
    }
}
