package db;

import java.io.File;
import java.util.Iterator;

import app.files.FileTreeIterator;
import app.files.WalkOrder;
import kotlin.sequences.Sequence;

/**
 * Shared holder (R8-merged); this class is kotlin.io.FileTreeWalk: the walk over c (the start file)
 * in order b.
 */
public final class g_2 implements Sequence {
    public final WalkOrder b;
    public final File c;

    public g_2(File start, WalkOrder direction) {
        this.c = start;
        this.b = direction;
    }

    @Override
    public Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
