package x0;

/** Stand-in for androidx.collection's IntObjectMap helpers: a = the empty map. */
public final class k_2 {
    static final u_2 EMPTY = new u_2();

    private k_2() {
    }

    public static u_2 a() {
        return EMPTY;
    }
}
