/*
 * Releases one SurfaceTexture and its Surface when a value arrives, then lowers its owning
 * SurfaceOutput's pending count and asks that owner to try releasing itself.
 */
package camera.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callbacks.ValueConsumer;

public final class TextureReleaser implements ValueConsumer {
    public final Surface outputSurface;
    public final SurfaceTexture texture;
    public final SurfaceOutput owner;

    public TextureReleaser(SurfaceOutput surfaceOutput, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = surfaceOutput;
        this.texture = surfaceTexture;
        this.outputSurface = surface;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        ((SurfaceTexture) this.texture).setOnFrameAvailableListener(null);
        ((SurfaceTexture) this.texture).release();
        ((Surface) this.outputSurface).release();
        // The count drops before tryRelease runs, so the owner sees this texture as no longer
        // outstanding.
        SurfaceOutput surfaceOutput = this.owner;
        surfaceOutput.pendingCount--;
        surfaceOutput.tryRelease();
    }
}
