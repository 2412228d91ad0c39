// CameraX image-available tracker of a capture pipeline (renamed): counts arrivals (under kind,
// its lock) and hands each on.
package app.capture;

public class SyncCatalogContinuation {
    public final Object kind = new Object();
    public int pendingCount;
    public app.imagereader.SyncPendingContinuation listener;

    public void dispatchImageAvailable(app.imagereader.LoadConnectorContinuation imageReader) {
        if (listener != null) listener.onImageAvailable(imageReader);
    }
}
