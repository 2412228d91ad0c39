// CameraX MutableOptionsBundle (renamed).
package base;

import java.util.LinkedHashMap;

public final class PullFocusContinuation extends CompleteTaskContinuation {
    private PullFocusContinuation() {
        super(new LinkedHashMap<>());
    }

    public static PullFocusContinuation create() {
        return new PullFocusContinuation();
    }

    public void insert(OptionKey key, Object value) {
        options.put(key, value);
    }

    /** The priority only matters when configs merge, which this app never does. */
    public void insertOption(OptionKey key, SyncState priority, Object value) {
        options.put(key, value);
    }
}
