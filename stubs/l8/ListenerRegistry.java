// Stands in for androidx.activity.result.ActivityResultLauncher under a renamed name: hands on to
// the launcher ComponentActivity registered (z = launch).
package l8;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ListenerRegistry extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> launcher;

    public ListenerRegistry(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void z(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
