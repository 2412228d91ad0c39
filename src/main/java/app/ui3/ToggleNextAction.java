package app.ui3;

import app.core.MusicController;

public final class ToggleNextAction implements va.a_2 {
    public final int variant;
    public final PullFocusContinuation focusContinuation;

    public ToggleNextAction(PullFocusContinuation pullFocusContinuation, int i) {
        this.variant = i;
        this.focusContinuation = pullFocusContinuation;
    }

    // Variant 0 dispatches "toggle", every other variant dispatches "next".
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                PullFocusContinuation pullFocusContinuation = this.focusContinuation;
                // The continuation's a() always runs before the dispatch, in both branches, and
                // the action is always dispatched with a null second argument.
                pullFocusContinuation.a();
                MusicController.dispatchAction("toggle", null);
                return ha.o_2.a;
            default:
                PullFocusContinuation pullFocusContinuation2 = this.focusContinuation;
                pullFocusContinuation2.a();
                MusicController.dispatchAction("next", null);
                return ha.o_2.a;
        }
    }
}
