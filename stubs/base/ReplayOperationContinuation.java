// CameraX ImageCaptureConfig (renamed): a use case's options.
package base;

public final class ReplayOperationContinuation extends CompleteTaskContinuation implements UseCaseConfig {
    public ReplayOperationContinuation(CompleteTaskContinuation config) {
        super(config.options);
    }
}
