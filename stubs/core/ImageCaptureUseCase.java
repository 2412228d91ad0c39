// CameraX ImageCapture use case (renamed). Stand-in: there is no still capture here.
package core;

public final class ImageCaptureUseCase {
}
