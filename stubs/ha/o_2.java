package ha;

/** Stands in for kotlin.Unit under its minified name: `a` is the real Unit.INSTANCE. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
