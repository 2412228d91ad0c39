// CameraX DefaultSurfaceProcessor (renamed). Stand-in: no GL; frames are not drawn.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final executors.GlExecutor glExecutor = new executors.GlExecutor();
    public final gles.GlRenderer renderer = new gles.GlRenderer();
    public final Map<OutputTarget, Surface> outputSurfaces = new LinkedHashMap<>();
    public final Handler glHandler = new Handler(Looper.getMainLooper());
    public int inputSurfaceCount;

    /**
     * Does nothing in this stub, unlike CameraX's processor, which draws each frame to every
     * output surface.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
