// CameraX capture result listener (renamed).
package core;

public interface TaskItem {
    void onCaptureResult(CaptureResult captureResult);
}
