// CameraX ImageReaderProxy source (renamed).
package imaging;

public interface ImageReaderSource extends base.LoadConnectorContinuation {
}
