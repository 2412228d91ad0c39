package app.actions;

/**
 * Buttons that put a fixed value into a screen state: the clear-search, cancel and "all" buttons
 * (kinds 20, 21, 23, 26) empty it; the Circles list's new-pair, new-circle and join buttons
 * (kinds 8, 9, 10) open that form; a circle's "more" row (kind 11) opens its sheet and the Me tab's
 * sign-out row (kind 27) its confirm dialog.
 */
public final class SectionActions implements va.a_2 {
    public final i2.a1_2 state;
    public final int kind;

    public SectionActions(i2.a1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 8:
                this.state.setValue("pair");
                break;
            case 9:
                this.state.setValue("circle");
                break;
            case 10:
                this.state.setValue("join");
                break;
            case 11:
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue("");
                break;
        }
        return ha.o_2.a;
    }
}
