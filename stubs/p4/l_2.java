package p4;

/** Stand-in for Compose's TextDecoration: d = LineThrough. */
public final class l_2 {
    public static final l_2 d = new l_2(2);

    public final int mask;

    public l_2(int mask) {
        this.mask = mask;
    }
}
