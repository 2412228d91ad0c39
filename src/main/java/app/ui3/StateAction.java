package app.ui3;

/**
 * Button handler over one screen state: 7 (the rooms screen's join button) flips the Boolean that
 * shows the join-code row.
 */
public final class StateAction implements va.a_2 {
    public final i2.a1_2 state;
    public final int which;

    public StateAction(i2.a1_2 state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public final Object a() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return ha.o_2.a;
    }
}
