// CameraX DualSurfaceProcessor (renamed). Stand-in: no GL; frames are not drawn.
package dualeffects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DualTextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final executors.GlExecutor glExecutor = new executors.GlExecutor();
    public final DualRenderer renderer = new DualRenderer();
    public final Map<effects.OutputTarget, Surface> outputSurfaces = new LinkedHashMap<>();
    public final Handler glHandler = new Handler(Looper.getMainLooper());
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    /**
     * Empty here, while CameraX draws each available frame to its output surfaces.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
    }
}
