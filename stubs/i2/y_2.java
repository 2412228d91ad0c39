package i2;

/** Stand-in for Compose's CompositionImpl: A = record a state read, t = invalidate all (recompose). */
public class y_2 {
    public void A(Object value) {
    }

    public void t() {
        s_2.invalidateAll();
    }
}
