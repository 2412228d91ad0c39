package db;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Shared holder (R8-merged); its kotlin.sequences.SequencesKt members under renamed names. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static ElementSequence asSequence(Iterator iterator) {
        return new ElementSequence(SequencesKt.asSequence(iterator));
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
