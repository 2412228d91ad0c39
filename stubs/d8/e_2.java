// Stands in for WorkManager's Processor under its minified name, with the private fields its code
// copied into app.dispatch2.ForegroundActionTask reads: a = foreground wake lock, b = context, f =
// foreground workers, g = enqueued workers, k = lock; l = the log tag.
package d8;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public final class e_2 {
    public static final String l = "Processor";
    public PowerManager.WakeLock a;
    public final Context b;
    public final HashMap<String, g0_2> f = new HashMap<>();
    public final HashMap<String, g0_2> g = new HashMap<>();
    public final Object k = new Object();

    public e_2(Context context) {
        b = context;
    }
}
