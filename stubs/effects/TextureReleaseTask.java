// CameraX DefaultSurfaceProcessor input release (merged lambda): releases the texture and surface.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureReleaseTask implements androidx.core.util.Consumer<Object> {
    private final TextureProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public TextureReleaseTask(TextureProcessor processor, cameracore.SurfaceOrder order, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // Unlike CameraX, this stub does not then check whether the processor may now release
        // itself.
        processor.inputSurfaceCount--;
    }
}
