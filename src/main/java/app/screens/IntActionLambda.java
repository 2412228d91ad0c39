package app.screens;

import android.content.Context;

import app.core.FocusTimer;
import app.core.TimerState;
import app.ui3.HomeViewModel;

/**
 * A focus-length preset chip (kind 2): stores the preset as the focus minutes; an idle timer in its
 * focus phase also takes it as its length.
 */
public final class IntActionLambda implements va.a_2 {
    public final int minutes;
    public final int kind;
    public final HomeViewModel viewModel;

    public IntActionLambda(int minutes, int kind, HomeViewModel viewModel) {
        this.minutes = minutes;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        Context context = this.viewModel.appContext();
        TimerState state = FocusTimer.loadState(context);
        boolean idleFocus = state.status.equals("idle") && state.phase.equals("focus");
        // Mask bits keep the old value: every field but focusMin (bit 7), and durationMs (bit 2) for an idle focus phase.
        FocusTimer.saveState(context, TimerState.copy(state, null, null, this.minutes * 60000L, 0L, 0L, null, 0, this.minutes, 0, 0, idleFocus ? 891 : 895));
        return ha.o_2.a;
    }
}
