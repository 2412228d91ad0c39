// Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name (same as
// l8.ListenerRegistry).
package support;

import androidx.activity.result.ActivityResultLauncher;

public class ListenerRegistry extends l8.ListenerRegistry {
    public ListenerRegistry(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}
