// Coil MemoryCache.Builder (minified name): builds the image memory cache.
package y8;

import android.app.ActivityManager;
import android.content.Context;

public final class a_2 {
    private final Context context;
    /** maxSizePercent: the share of the app's memory class the cache may hold. */
    public double b = 0.25;

    public a_2(Context context) {
        this.context = context;
    }

    /** build. */
    public app.image.MemoryCache a() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int mb = am != null ? am.getMemoryClass() : 64;
        return new app.image.MemoryCache((int) Math.max(1024, b * mb * 1024 * 1024));
    }
}
