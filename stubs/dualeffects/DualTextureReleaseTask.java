// CameraX DualSurfaceProcessor input release (merged lambda): releases the texture and surface.
package dualeffects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class DualTextureReleaseTask implements androidx.core.util.Consumer<Object> {
    private final DualTextureProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public DualTextureReleaseTask(DualTextureProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
