// CameraX camera2 SynchronizedCaptureSessionBaseImpl (renamed).
package capture;

public interface UpdateHabitContinuation {
}
