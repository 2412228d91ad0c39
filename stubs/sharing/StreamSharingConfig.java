// CameraX StreamSharingConfig (renamed): the stream-sharing use case's options.
package sharing;

import base.CompleteTaskContinuation;
import base.UseCaseConfig;

public final class StreamSharingConfig implements UseCaseConfig {
    private final CompleteTaskContinuation config;

    public StreamSharingConfig(CompleteTaskContinuation config) {
        this.config = config;
    }

    @Override
    public Object retrieve(base.OptionKey key) {
        return config.retrieve(key);
    }
}
