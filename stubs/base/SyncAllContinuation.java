// CameraX PreviewConfig (renamed): a use case's options.
package base;

public final class SyncAllContinuation extends CompleteTaskContinuation implements UseCaseConfig {
    public SyncAllContinuation(CompleteTaskContinuation config) {
        super(config.options);
    }
}
