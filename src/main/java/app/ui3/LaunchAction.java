/*
 * Starts the view model observing and then refreshes all widgets through WidgetHelper with the
 * stored context. Every value of which runs these same two steps and returns Unit.
 */
package app.ui3;

import android.content.Context;
import app.sync2.WidgetHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements va.a_2 {
    public final HomeViewModel viewModel;
    public final Context context;
    public final int which;

    public LaunchAction(HomeViewModel homeViewModel, Context context, int i) {
        this.which = i;
        this.viewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        // Unit and both fields are copied into locals once before the switch, and each branch
        // returns that same Unit instance.
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                homeViewModel.startObserving();
                // reading the holder makes sure the helper is initialised
                WidgetHelper helper = WidgetHelper.INSTANCE;
                WidgetHelper.refreshAll(context);
                return unit;
            default:
                homeViewModel.startObserving();
                WidgetHelper helper2 = WidgetHelper.INSTANCE;
                WidgetHelper.refreshAll(context);
                return unit;
        }
    }
}
