package db;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Shared holder (R8-merged); this class is a kotlin.sequences.Sequence handing on to a real one. */
public final class ElementSequence implements Sequence {
    public final Sequence sequence;

    public ElementSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
