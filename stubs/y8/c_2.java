// Coil MemoryCache.Value (minified name): a cached bitmap and its extras.
package y8;

import android.graphics.Bitmap;

import java.util.Map;

public final class c_2 {
    public final Bitmap bitmap;
    public final Map extras;

    public c_2(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
