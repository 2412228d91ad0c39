// CameraX OptionsBundle (renamed): a read-only copy of a config's options.
package base;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompleteTaskContinuation implements SyncCalendarContinuation {
    final Map<OptionKey, Object> options;

    CompleteTaskContinuation(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public static CompleteTaskContinuation from(SyncCalendarContinuation config) {
        // Unlike CameraX, which copies options from any Config, this cast makes other configs
        // throw ClassCastException.
        return new CompleteTaskContinuation(new LinkedHashMap<>(((CompleteTaskContinuation) config).options));
    }

    @Override
    public Object retrieve(OptionKey key) {
        if (!options.containsKey(key)) throw new IllegalArgumentException("Option does not exist: " + key);
        return options.get(key);
    }
}
