// CameraX ImageAnalysisConfig (renamed): a use case's options.
package base;

public final class ImageCaptureConfig extends CompleteTaskContinuation implements UseCaseConfig {
    public ImageCaptureConfig(CompleteTaskContinuation config) {
        super(config.options);
    }
}
