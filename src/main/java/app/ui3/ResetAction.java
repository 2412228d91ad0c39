/*
 * Resets the focus timer or asks the view model to refresh, chosen by which. Case 0 moves the
 * saved timer state to idle with a fresh phase duration, saves it, cancels the alarm and cancels
 * id 7002. Any other value calls refresh(true).
 */
package app.ui3;

import android.app.Application;
import app.core.FocusTimer;
import app.core.TimerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements va.a_2 {
    public final HomeViewModel viewModel;
    public final int which;

    public ResetAction(HomeViewModel homeViewModel, int i) {
        this.which = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                // reading the timer's shared field makes sure it is initialised
                Application app = homeViewModel.appContext();
                TimerState state = FocusTimer.loadState(app);
                // The remaining time is the current phase's minutes times 60000 ms, e.g. a
                // 25-minute phase gives 1,500,000 ms.
                TimerState reset = TimerState.copy(state, "idle", null, 60000L * FocusTimer.phaseMinutes(state, state.phase), 0L, 0L, null, 0, 0, 0, 0, 994);
                FocusTimer.saveState(app, reset);
                FocusTimer.cancelAlarm(app);
                // Runs only after the reset state is saved and the alarm cancelled. It cancels id
                // 7002 through a new x4.l_2 built on the application.
                new x4.l_2(app).b.cancel(null, 7002);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
