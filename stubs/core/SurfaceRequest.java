// CameraX SurfaceRequest (renamed): a request for a surface to draw frames to.
package core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public final d0.v_2 range;

    public SurfaceRequest(d0.v_2 range) {
        this.range = range;
    }

    /** Takes the surface; nothing draws here, so the result is given once the surface is taken. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        executor.execute(() -> resultListener.accept(surface));
    }
}
