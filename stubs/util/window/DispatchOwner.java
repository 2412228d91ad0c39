// Stands in for androidx.activity's OnBackPressedDispatcher under a renamed name: dispatcher = the
// real one.
package util.window;

import androidx.activity.OnBackPressedDispatcher;

public final class DispatchOwner {
    public final OnBackPressedDispatcher dispatcher;

    public DispatchOwner(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
