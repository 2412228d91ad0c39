package i1;

/** Readable name of Compose's WindowInsetsHolder.current (e); hands on to i1.b_2.e. */
public final class InsetsAccess {
    public static z0_2 e(i2.s_2 composer) {
        return b_2.e(composer);
    }
}
