// CameraX OpenGlRenderer (renamed). Stand-in: no GL; outputs are only recorded.
package gles;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public Object initialized = new AtomicBoolean(true);
    public Object glThread = Thread.currentThread();
    public int textureName;
    public final List<Surface> outputs = new ArrayList<>();

    public void registerOutputSurface(Surface surface) {
        outputs.add(surface);
    }
}
