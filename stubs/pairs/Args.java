package pairs;

/** Stands in for kotlin.Pair under a renamed name: the minified pair ha.h_2, so both pass as one. */
public final class Args extends ha.h_2 {
    public Args(Object first, Object second) {
        super(first, second);
    }
}
