package p4;

/** Stand-in for Compose's TextDecoration: b = None, c = Underline, d = LineThrough; a = the mask. */
public final class l_2 {
    public static final l_2 b = new l_2(0);
    public static final l_2 c = new l_2(1);
    public static final l_2 d = new l_2(2);

    public final int mask;
    public final int a;

    public l_2(int mask) {
        this.mask = mask;
        this.a = mask;
    }
}
