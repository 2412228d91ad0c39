// CameraX SurfaceRequest (renamed): a request for a surface of a size. Stand-in: nothing draws
// here, so a provided surface's result is given at once.
package cameracore;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceOrder {
    public final Size size;
    public final boolean primary;

    public SurfaceOrder(Size size, boolean primary) {
        this.size = size;
        this.primary = primary;
    }

    public void onCancelled(Executor executor, Runnable listener) {
    }

    public void provide(Surface surface, Executor executor, Consumer<Object> resultListener) {
        executor.execute(() -> resultListener.accept(surface));
    }
}
