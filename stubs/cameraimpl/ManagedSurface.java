// CameraX DeferrableSurface (renamed): a surface counted while in use.
package cameraimpl;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class ManagedSurface {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final Object lock = new Object();
    public Boolean closed = false;
    public int useCount;
    public Future terminationFuture;

    public void logCounts(int active, String event, int total) {
        // Logs via android.util.Log directly, not CameraX's level-filtering Logger.
        Log.d("DeferrableSurface", event + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + "}");
    }
}
