// CameraX camera2 SynchronizedCaptureSession opener (renamed).
package capture;

public interface TextConstants {
    void prepare();

    async.PendingResult result();
}
