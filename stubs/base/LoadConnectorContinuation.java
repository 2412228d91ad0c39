// CameraX ImageReaderProxy (renamed). Stand-in: no image reader runs here.
package base;

public interface LoadConnectorContinuation {
}
