// CameraX ImageReaderProxy (renamed).
package app.imagereader;

public interface LoadConnectorContinuation {
    /** The newest image, or null when none is ready. */
    app.capture.EnqueueOperationContinuation acquireLatestImage();
}
