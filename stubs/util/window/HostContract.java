// Stands in for androidx.activity.ComponentActivity under a renamed name (same as n_2):
// registerForResult / registerResult = registerForActivityResult, getBackDispatcher =
// getOnBackPressedDispatcher, registry.register = getLifecycle().addObserver.
package util.window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import support.ListenerRegistry;

public class HostContract extends n_2 {
    public final ListenerRegistry registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ListenerRegistry(registerForActivityResult(contract, callback));
    }

    public final l8.ListenerRegistry registerResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForResult(contract, callback);
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final Registry registry = new Registry();

    public final class Registry {
        public void register(androidx.lifecycle.LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }
    }
}
