// Stands in for androidx.activity.EdgeToEdge under a renamed name.
package util.window;

import androidx.activity.ComponentActivity;

public final class EdgeToEdge {
    public static void enable(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
