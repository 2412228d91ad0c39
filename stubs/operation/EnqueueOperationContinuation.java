// CameraX closeable closed when its future fails (renamed).
package operation;

public interface EnqueueOperationContinuation {
    void close();
}
