// CameraX capture-completed callback (renamed).
package app.capture;

public interface Services {
    void onCaptureCompleted(CompleteTaskContinuation totalCaptureResult);
}
