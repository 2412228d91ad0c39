package d2;

/** Click handlers writing one captured state; {@code kind} selects the body. */
public final class j implements va.a_2 {
    public final i2.a1_2 state;
    public final int kind;

    public j(i2.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // 16 and 19: a stored widget's sheet (e1.a0_2 kind 10) turns to its rename form or its
            // delete confirmation.
            case 16:
                this.state.setValue("rename");
                break;
            case 19:
                this.state.setValue("delete");
                break;
            // 15: the home screen's "all features" row opens the features sheet.
            default:
                this.state.setValue(Boolean.TRUE);
        }
        return ha.o_2.a;
    }
}
