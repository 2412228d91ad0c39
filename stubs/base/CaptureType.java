// CameraX UseCaseConfigFactory.CaptureType (renamed).
package base;

public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING
}
