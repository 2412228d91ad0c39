package app.common;

/** The value restored where none was saved. */
public final class NoneValue {
    public static final NoneValue INSTANCE = new NoneValue();

    private NoneValue() {
    }
}
