// CameraX camera2 capture session state callback (minified name).
package w;

import android.hardware.camera2.CameraCaptureSession;

public abstract class b0_2 extends CameraCaptureSession.StateCallback {
}
