// Coil DiskLruCache (minified name). Stand-in: one file per key in a directory, least recently
// used files removed once the directory passes its maximum size.
package s8;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public final class d_2 {
    public final File directory;
    public final long maxSize;
    /** Set when writing the cache failed; a set flag stops further writes. */
    public boolean T;

    public d_2(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    private File file(String key) {
        // Keys with equal hashCode and length share one file here, unlike Coil's cache, which
        // keeps each key's entry apart.
        return new File(directory, Integer.toHexString(key.hashCode()) + "-" + key.length() + ".bin");
    }

    public synchronized byte[] get(String key) {
        File f = file(key);
        if (!f.isFile()) return null;
        try {
            byte[] data = Files.readAllBytes(f.toPath());
            f.setLastModified(System.currentTimeMillis());
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, byte[] data) {
        if (T) return;
        try {
            directory.mkdirs();
            File tmp = new File(directory, "tmp-" + System.nanoTime());
            Files.write(tmp.toPath(), data);
            if (!tmp.renameTo(file(key))) tmp.delete();
            // Trimming runs inside each write here; Coil's cache runs it later on its cleanup
            // dispatcher.
            trim();
        } catch (IOException e) {
            T = true;
        }
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
