package app.ui;

/**
 * Change handlers of text fields and pickers: each puts the new value into its state. Mode 7 (the
 * theme picker) holds a Boolean, true for "dark".
 */
public final class RowActions implements va.c_2 {
    public final i2.a1_2 state;
    public final int mode;

    public RowActions(i2.a1_2 state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object k(Object value) {
        if (this.mode == 7) {
            this.state.setValue(Boolean.valueOf("dark".equals(value)));
        } else {
            this.state.setValue(value);
        }
        return ha.o_2.a;
    }
}
