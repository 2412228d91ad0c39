package e1;

/**
 * Change handlers of the widget options: each puts the picked value into its state. Kind 14 (the
 * refresh interval) holds the minutes as an int, parsed from the picked key.
 */
public final class s1_2 implements va.c_2 {
    public final i2.a1_2 state;
    public final int kind;

    public s1_2(i2.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        if (this.kind == 14) {
            this.state.setValue(Integer.valueOf(Integer.parseInt((String) value)));
        } else {
            this.state.setValue(value);
        }
        return ha.o_2.a;
    }
}
