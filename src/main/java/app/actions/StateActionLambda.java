package app.actions;

import android.content.Context;

import app.core.FocusTimer;
import app.core.TimerState;
import app.ui3.HomeViewModel;

/**
 * The focus panel's skip/finish button (kind 14): an idle timer skips to its next phase; a running
 * or paused one ends its phase now.
 */
public final class StateActionLambda implements va.a_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final i2.s2_2 state;

    public StateActionLambda(int kind, HomeViewModel viewModel, i2.s2_2 state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        Context context = this.viewModel.appContext();
        if (((TimerState) this.state.getValue()).status.equals("idle")) {
            FocusTimer.skipPhase(context);
        } else {
            FocusTimer.advancePhase(context, System.currentTimeMillis(), false);
        }
        return ha.o_2.a;
    }
}
