// camera2 TotalCaptureResult as CameraX passes it on (renamed).
package app.capture;

public final class CompleteTaskContinuation {
    public final Object result;

    public CompleteTaskContinuation(Object result) {
        this.result = result;
    }
}
