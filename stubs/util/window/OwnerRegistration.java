// Stands in for ComponentActivity's back-invoker observer under a renamed name: on ON_CREATE (API
// 33+) hands the activity's OnBackInvokedDispatcher to the real OnBackPressedDispatcher.
package util.window;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OwnerRegistration implements LifecycleEventObserver {
    public final DispatchOwner owner;
    public final HostContract host;

    public OwnerRegistration(DispatchOwner owner, HostContract host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            owner.dispatcher.setOnBackInvokedDispatcher(host.getOnBackInvokedDispatcher());
        }
    }
}
