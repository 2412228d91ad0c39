package app.ui3;

/** Derived state: whether a list is scrolled away from its top. */
public final class ScrolledCheck implements va.a_2 {
    public final k1.w_2 state;
    public final int kind;

    public ScrolledCheck(k1.w_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.state.e.b.g() > 0 || this.state.e.c.g() > 0;
    }
}
