// CameraX PreviewView SurfaceView implementation state (renamed).
package preview;

import android.util.Size;

public final class SurfaceBridge {
    public cameracore.SurfaceOrder currentOrder;
    public Size pendingSize;
    public futures.Completer completer;
}
