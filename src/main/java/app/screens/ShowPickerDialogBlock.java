/*
 * Holds the picker screen's five arguments, captured at construction, and replays them. Both j and
 * invoke forward the composer given as the first argument and drop the second, so the screen is
 * drawn again with nothing but these final fields.
 */
package app.screens;

import app.sync2.WidgetUi;
import app.ui3.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetUi.WidgetPickerScreen: runs it again with the same arguments. */
public final class ShowPickerDialogBlock implements va.e_2 {
    public final HomeViewModel viewModel;
    public final int widgetId;
    public final va.c_2 onDone;
    public final va.a_2 onClose;
    /**
     * The changed flags from the first call. invoke sets their lowest bit before passing them on.
     */
    public final int changed;

    public ShowPickerDialogBlock(HomeViewModel viewModel, int widgetId, va.c_2 onDone, va.a_2 onClose, int changed) {
        this.viewModel = viewModel;
        this.widgetId = widgetId;
        this.onDone = onDone;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetUi.WidgetPickerScreen(this.viewModel, this.widgetId, this.onDone, this.onClose, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
