package tuples;

/** Stands in for kotlin.TuplesKt.to under a renamed name, making the app's pair (ha.h_2). */
public final class Tuples {
    private Tuples() {
    }

    public static ha.h_2 pairOf(Object first, Object second) {
        return new ha.h_2(first, second);
    }
}
