package app.tables;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** The app's merged file comparators, picked by kind. 17 orders by last modification, oldest first. */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
    }
}
