// Coil RealMemoryCache stand-in: a is the strong cache (an LRU bounded in bytes), b the weak one
// (entries the collector may drop); keys are request keys.
package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class MemoryCache {
    public final Strong a;
    public final Weak b = new Weak();

    public MemoryCache(int maxBytes) {
        this.a = new Strong(maxBytes);
    }

    public Bitmap get(String key) {
        y8.c_2 v = a.a(new y8.b_2(key));
        if (v == null) v = b.a(new y8.b_2(key));
        return v == null ? null : v.bitmap;
    }

    public void put(String key, Bitmap bitmap) {
        a.d(new y8.b_2(key), bitmap, null, bitmap.getByteCount());
    }

    public static final class Strong implements y8.i_2 {
        private final LruCache<y8.b_2, y8.c_2> lru;

        Strong(int maxBytes) {
            lru = new LruCache<y8.b_2, y8.c_2>(maxBytes) {
                @Override
                protected int sizeOf(y8.b_2 key, y8.c_2 value) {
                    return Math.max(1, value.bitmap.getByteCount());
                }
            };
        }

        @Override
        public y8.c_2 a(y8.b_2 key) {
            return lru.get(key);
        }

        @Override
        public void d(y8.b_2 key, Bitmap bitmap, Map extras, int size) {
            // Coil sends bitmaps larger than the cache to the weak cache and moves evicted entries
            // there; this only puts into the LRU, so b stays empty unless filled directly.
            lru.put(key, new y8.c_2(bitmap, extras));
        }

        @Override
        public void b(int level) {
            if (level >= 40) lru.evictAll();
            else if (level >= 10) lru.trimToSize(lru.maxSize() / 2);
        }

        @Override
        public void c() {
            lru.evictAll();
        }
    }

    public static final class Weak implements y8.i_2 {
        private final Map<y8.b_2, WeakReference<y8.c_2>> map = new HashMap<>();

        @Override
        public synchronized y8.c_2 a(y8.b_2 key) {
            WeakReference<y8.c_2> r = map.get(key);
            return r == null ? null : r.get();
        }

        @Override
        public synchronized void d(y8.b_2 key, Bitmap bitmap, Map extras, int size) {
            map.put(key, new WeakReference<>(new y8.c_2(bitmap, extras)));
        }

        @Override
        public void b(int level) {
        }

        @Override
        public synchronized void c() {
            map.clear();
        }
    }
}
