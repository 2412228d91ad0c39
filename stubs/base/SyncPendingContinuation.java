// CameraX ImageReaderProxy.OnImageAvailableListener (renamed).
package base;

public interface SyncPendingContinuation {
    void onImageAvailable(LoadConnectorContinuation imageReader);
}
