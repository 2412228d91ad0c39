package p2;

/** Stand-in for kotlinx.collections.immutable's EndOfChain: a = the marker at both ends of a persistent ordered set. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
