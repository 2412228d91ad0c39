// CameraX ImageProxy (renamed).
package app.capture;

public interface EnqueueOperationContinuation extends AutoCloseable {
    @Override
    void close();
}
