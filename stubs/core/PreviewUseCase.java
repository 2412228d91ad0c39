// CameraX Preview use case (renamed). Stand-in: the camera stand-in shows no preview.
package core;

public final class PreviewUseCase {
}
