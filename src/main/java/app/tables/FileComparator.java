package app.tables;

import java.io.File;
import java.util.Comparator;

/** Comparators picked by kind. */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // 17: cached files, the least recently written first.
        return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
    }
}
