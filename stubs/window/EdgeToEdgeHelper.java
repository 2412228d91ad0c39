// Stands in for androidx.activity.EdgeToEdge (enableEdgeToEdge with the default styles) under a
// renamed name.
package window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeHelper {
    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
