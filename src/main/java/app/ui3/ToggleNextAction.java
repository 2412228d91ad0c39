package app.ui3;

import app.core.MusicController;

public final class ToggleNextAction implements va.a_2 {
    public final int variant;
    public final HapticFeedbackHelper focusContinuation;

    public ToggleNextAction(HapticFeedbackHelper pullFocusContinuation, int i) {
        this.variant = i;
        this.focusContinuation = pullFocusContinuation;
    }

    // Variant 0 dispatches "toggle", every other variant dispatches "next".
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                HapticFeedbackHelper pullFocusContinuation = this.focusContinuation;
                // The haptic tick always runs before the dispatch, in both branches, and the
                // action is always dispatched with a null second argument.
                pullFocusContinuation.tick();
                MusicController.dispatchAction("toggle", null);
                return ha.o_2.a;
            default:
                HapticFeedbackHelper pullFocusContinuation2 = this.focusContinuation;
                pullFocusContinuation2.tick();
                MusicController.dispatchAction("next", null);
                return ha.o_2.a;
        }
    }
}
