// CameraX ImageReaderProxy.OnImageAvailableListener (renamed).
package app.imagereader;

public interface SyncPendingContinuation {
    void onImageAvailable(LoadConnectorContinuation imageReader);
}
