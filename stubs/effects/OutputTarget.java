// CameraX SurfaceOutput (renamed): an output surface of the effect.
package effects;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface OutputTarget {
    Surface getSurface(Executor executor, androidx.core.util.Consumer<Object> closeListener);
}
