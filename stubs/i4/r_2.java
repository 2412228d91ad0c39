package i4;

/** Stand-in for Compose's TypefaceResult.Immutable: J = the typeface. */
public final class r_2 implements androidx.compose.runtime.State<Object> {
    public final Object J;

    public r_2(Object value) {
        this.J = value;
    }

    @Override
    public Object getValue() {
        return J;
    }
}
