/*
 * Lazy-list item content that renders ComponentsKt.ButtonWithIcon. Its click callback wraps
 * onClick, and its body is a TodayCard given every captured value. The callback object is reused
 * across calls and rebuilt only when changed is true or K returns i2.m_2.a.
 */
package app.ui3;

import app.sync.EventRow;
import app.core.CircleStateCallback;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLambda implements va.f_2 {
    public ItemContentLambda(int first, int second, ZoneId zoneId, EventRow eventRow, HomeViewModel homeViewModel, FocusActions focusActions, WsColors wsColors, Function1 function1) {
        this.onClick = function1;
        this.viewModel = homeViewModel;
        this.actions = focusActions;
        this.colors = wsColors;
        this.first = first;
        this.second = second;
        this.event = eventRow;
        this.zone = zoneId;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        l1.i_2 lazyItemScope = (l1.i_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The second argument is false only when the bit 16 is set and bit 1 is clear, for example
        // for 16 or 18. In that case Q runs instead of drawing.
        if (composer.N(intValue & 1, (intValue & 17) != 16)) {
            Function1 function1 = this.onClick;
            boolean changed = composer.f(function1);
            Object nextValue = composer.K();
            if (changed || nextValue == i2.m_2.a) {
                nextValue = new CircleStateCallback(function1, 5);
                composer.g0(nextValue);
            }
            // onClick is used twice: once inside the callback, and once cast to va.c_2 for
            // TodayCard. It must implement va.c_2, or this line throws ClassCastException.
            ComponentsKt.ButtonWithIcon(null, null, (va.a_2) nextValue, q2.i_2.d(25751087, new TodayCard(this.first, this.second, this.zone, this.event, this.viewModel, this.actions, this.colors, (va.c_2) function1), composer), composer, 3072, 3);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;

    public final Function1 onClick;

    public final int second;

    public final ZoneId zone;

    public final WsColors colors;

    public final EventRow event;

    public final FocusActions actions;

    public final int first;
}
