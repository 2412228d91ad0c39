/*
 * A two-argument callback that forwards its stored view model, widget row, colour and both
 * callbacks to DashboardKt.ItemCard, together with the composer argument and a flag value from
 * i2.b_2.z(1). The second argument is only cast to Integer, so its value has no effect.
 */
package app.ui3;

import app.sync.WidgetRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemCardContent implements va.e_2 {
    public final HomeViewModel viewModel;
    public final WidgetRow widget;
    public final long color;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public ItemCardContent(HomeViewModel homeViewModel, WidgetRow widgetRow, long j, Function1 function1, Function0 function0, int flags) {
        this.viewModel = homeViewModel;
        this.widget = widgetRow;
        this.color = j;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // Because the flag value is a constant, every call passes the same flags whatever the
        // caller supplied.
        int updateChangedFlags = i2.b_2.z(1);
        DashboardKt.ItemCard(this.viewModel, this.widget, this.color, this.onSelect, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
