// CameraX camera2 Camera2CameraControlImpl (renamed). Stand-in: no camera session to update.
package camera2impl;

public final class CaptureController {
    private long timestamp;

    public synchronized long nextTimestamp() {
        return ++timestamp;
    }
}
