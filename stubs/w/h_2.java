// CameraX camera2 CameraManagerCompat (minified name): holds the platform CameraManager.
package w;

import android.hardware.camera2.CameraManager;

public final class h_2 {
    public final CameraManager manager;

    public h_2(CameraManager manager) {
        this.manager = manager;
    }
}
