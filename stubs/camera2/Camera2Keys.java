// CameraX camera2 Camera2ImplConfig (renamed): the option key of a capture request key.
package camera2;

import android.hardware.camera2.CaptureRequest;

import base.OptionKey;

public final class Camera2Keys {
    public static OptionKey keyFor(CaptureRequest.Key key) {
        return new OptionKey("camera2.captureRequest.option." + key.getName(), Object.class);
    }
}
