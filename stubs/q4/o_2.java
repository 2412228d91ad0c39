package q4;

/** Stand-in for Compose's TextUnit companion: c = Unspecified. */
public final class o_2 {
    public static final long c = 0L;

    private o_2() {
    }
}
