// Coil RealDiskCache (minified name). Stand-in: the app's image disk cache over s8.d_2.
package s8;

public final class g_2 {
    public final d_2 cache;

    /** dispatcher: the cleanup dispatcher, unused here (writes trim in place). */
    public g_2(long maxSize, Object dispatcher, lc.s_2 fileSystem, lc.v_2 directory) {
        this.cache = new d_2(directory.toFile(), maxSize);
    }

    public byte[] get(String key) {
        return cache.get(key);
    }

    public void put(String key, byte[] data) {
        cache.put(key, data);
    }

    /** clear. */
    public void a() {
        cache.clear();
    }
}
