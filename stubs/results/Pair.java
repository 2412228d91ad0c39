package results;

/** Stands in for kotlin.Pair under a renamed name: the minified pair ha.h_2, so both pass as one. */
public final class Pair extends ha.h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
