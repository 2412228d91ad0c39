// Coil DiskLruCache.Entry (renamed): one cached file.
package app.cache;

import java.io.File;

public final class CacheEntry {
    public final String key;
    public final File file;

    public CacheEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
