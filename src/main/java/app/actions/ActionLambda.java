package app.actions;

import android.content.Context;

import app.core.FocusTimer;
import app.core.TimerState;
import app.ui3.FocusActions;
import app.ui3.HomeViewModel;

/**
 * The focus panel's play button (kind 2): a running timer pauses; otherwise the timer starts and
 * the host is told (FocusActions.pause), as the home card's start does.
 */
public final class ActionLambda implements va.a_2 {
    public final j3.a_2 feedback;
    public final HomeViewModel viewModel;
    public final FocusActions actions;
    public final i2.s2_2 state;
    public final int kind;

    public ActionLambda(j3.a_2 feedback, HomeViewModel viewModel, FocusActions actions, i2.s2_2 state, int kind) {
        this.feedback = feedback;
        this.viewModel = viewModel;
        this.actions = actions;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // 16 is CONFIRM, as HapticFeedbackHelper.confirm gives it.
        this.feedback.a(16);
        Context context = this.viewModel.appContext();
        if (((TimerState) this.state.getValue()).status.equals("running")) {
            FocusTimer.pauseTimer(context);
        } else {
            FocusTimer.startTimer(context);
            this.actions.pause();
        }
        return ha.o_2.a;
    }
}
