// Coil DiskLruCache (renamed): the entries of a cache directory; evict deletes one.
package app.cache;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryStore {
    public final long maxSize;
    public final File directory;
    public final Map<String, CacheEntry> entries = new LinkedHashMap<>();
    public boolean active = true;

    /** cleanupDispatcher is unused: nothing is cleaned in the background here. */
    public EntryStore(long maxSize, Object cleanupDispatcher, lc.s_2 fileSystem, lc.v_2 directory) {
        this.maxSize = maxSize;
        this.directory = directory.toFile();
    }

    /** Picks up the files now in the directory. */
    public synchronized void cleanUp() {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) entries.putIfAbsent(f.getName(), new CacheEntry(f.getName(), f));
    }

    public synchronized void evict(CacheEntry entry) {
        entry.file.delete();
        entries.remove(entry.key);
    }
}
