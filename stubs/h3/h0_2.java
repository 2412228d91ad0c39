package h3;

/** Stand-in for Compose's DefaultFillType (a = NonZero). */
public final class h0_2 {
    public static final int a = 0;
}
