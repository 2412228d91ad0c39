/*
 * Composable body for the home header's trailing button: draws a text button with the hw.addNew
 * caption that, when tapped, asks the captured FocusActions to pin a widget, passing null.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;

/**
 * The home header's trailing button: puts a new app widget on the home screen.
 */
public final class PinSetupContent implements va.e_2 {
    public final HomeViewModel viewModel;
    public final FocusActions actions;

    public PinSetupContent(HomeViewModel viewModel, FocusActions actions) {
        this.viewModel = viewModel;
        this.actions = actions;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        i2.s_2 composer = (i2.s_2) composerArg;
        // Copied into a local so the click lambda captures the actions object itself rather than
        // this.
        FocusActions actions = this.actions;
        ComponentsKt.TextButton("M12 5v14M5 12h14", ComponentsKt.formatString("hw.addNew", new ha.h_2[0], composer), () -> {
            actions.pinWidget(null);
            return kotlin.Unit.INSTANCE;
        }, null, false, composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }
}
