// CameraX StreamSharing use case (renamed).
package sharing;

public final class StreamSharingUseCase {
}
