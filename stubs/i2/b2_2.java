package i2;

/** Stand-in for Compose's RememberObserverHolder: a = the remembered value it wraps. */
public final class b2_2 {
    public final Object a;

    public b2_2(Object wrapped) {
        this.a = wrapped;
    }
}
