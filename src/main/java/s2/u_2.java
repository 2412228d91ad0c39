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
        // 2: the forest's bar, today's energy over the day's cap.
        if (kind == 2) {
            app.ui3.Forest forest = (app.ui3.Forest) this.state;
            return forest.perDay > 0 ? (float) forest.today / forest.perDay : 0f;
        }
        // 9: the widget picker's close button leaves the config screen.
        if (kind == 9) {
            ((android.app.Activity) this.state).finish();
            return kotlin.Unit.INSTANCE;
        }
        // 3: whether a grid is scrolled away from its top.
        l1.t_2 grid = (l1.t_2) this.state;
        return grid.e.b.g() > 0 || grid.e.c.g() > 0;
    }
}
