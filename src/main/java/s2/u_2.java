package s2;

/** Derived values over one captured state; {@code kind} selects the body. */
public final class u_2 implements va.a_2 {
    public final int kind;
    public final Object state;

    public u_2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // 3: whether a grid is scrolled away from its top.
        l1.t_2 grid = (l1.t_2) this.state;
        return grid.e.b.g() > 0 || grid.e.c.g() > 0;
    }
}
