package s2;

/** Stand-in for Compose's Snapshot companion helpers: q = restoreCurrent(previous). */
public final class f_2 {
    private f_2() {
    }

    public static void q(Object previous) {
        b_2.CURRENT.set((b_2) previous);
    }
}
