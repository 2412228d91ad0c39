/*
 * Supplies the body of a box whose scope is checked under the name PullToRefreshBox. Given the
 * scope, composer and change flags, it takes state from l1.u_2.a, passes it to
 * ObserveBoolStateAlt, and renders through l3.c_2.b with an item-content object built from the
 * stored values. That LazyGridContent is cached in the composer and rebuilt only when a tracked
 * input changes or nothing has been remembered yet. Fixed values are 160 for l1.a_2, padding 16,
 * 8, 16 and 24, and 12 passed twice to i1.i_2.g.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;
import app.sync.EventRow;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshContent implements va.f_2 {
    public final HomeViewModel viewModel;
    public final FocusActions navigator;
    public final Function1 onSelect;
    public final WsColors colors;
    public final int count;
    public final int spacing;
    public final EventRow event;
    public final ZoneId zone;
    public final i2.a1_2 stateA;
    public final int index;
    public final i2.a1_2 stateB;
    public final i2.s2_2 flag;
    public final i2.a1_2 stateC;
    public final i2.a1_2 stateD;
    public final i2.a1_2 stateE;

    public PullRefreshContent(HomeViewModel viewModel, FocusActions navigator, Function1 onSelect, WsColors colors, int count, int spacing, EventRow event, ZoneId zone, i2.a1_2 stateA, int index,
            i2.a1_2 stateB, i2.a1_2 flag, i2.a1_2 stateC, i2.a1_2 stateD, i2.a1_2 stateE) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.colors = colors;
        this.count = count;
        this.spacing = spacing;
        this.event = event;
        this.zone = zone;
        this.stateA = stateA;
        this.index = index;
        this.stateB = stateB;
        this.flag = flag;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        i1.q_2 pullToRefreshScope = (i1.q_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$PullToRefreshBox");
        // Here the mask is 0x11 and the compared value is 16. For example, changed = 16 makes the
        // second argument false, while changed = 0 or 17 make it true.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            l1.t_2 gridState = l1.u_2.a(composer);
            AppScreensKt.ObserveBoolStateAlt(gridState, composer, 0);
            l1.a_2 columns = new l1.a_2(160);
            float horizontal = 16;
            i1.m0_2 paddingValues = new i1.m0_2(horizontal, 8, horizontal, 24);
            float gap = 12;
            i1.g_2 sizeSpecDp = i1.i_2.g(gap);
            i1.g_2 sizeSpecDp2 = i1.i_2.g(gap);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            HomeViewModel homeViewModel = this.viewModel;
            // Change checks cover twelve inputs: view model, navigator, onSelect, colours, count,
            // spacing, event, zone, stateA, index, stateB and flag. A change to stateC, stateD or
            // stateE alone does not rebuild the cached content.
            boolean zChanged = composer.h(homeViewModel);
            FocusActions focusActions = this.navigator;
            boolean zChanged2 = zChanged | composer.h(focusActions);
            Function1 function1 = this.onSelect;
            boolean zChanged3 = zChanged2 | composer.f(function1);
            WsColors wsColors = this.colors;
            boolean zChanged4 = zChanged3 | composer.f(wsColors);
            int i = this.count;
            boolean zChanged5 = zChanged4 | composer.d(i);
            int spacingValue = this.spacing;
            boolean zChanged6 = zChanged5 | composer.d(spacingValue);
            EventRow eventRow = this.event;
            boolean zChanged7 = zChanged6 | composer.f(eventRow);
            ZoneId zoneId = this.zone;
            boolean zChanged8 = zChanged7 | composer.h(zoneId);
            i2.a1_2 mutableState = this.stateA;
            boolean zChanged9 = zChanged8 | composer.f(mutableState);
            int i3 = this.index;
            boolean zChanged10 = zChanged9 | composer.d(i3);
            i2.a1_2 mutableState2 = this.stateB;
            boolean zChanged11 = zChanged10 | composer.f(mutableState2);
            i2.s2_2 booleanState = this.flag;
            boolean zChanged12 = zChanged11 | composer.f(booleanState);
            Object objRememberedValue = composer.K();
            if (zChanged12 || objRememberedValue == i2.m_2.a) {
                // The argument order differs from the field order: index comes first, and stateC
                // sits before stateA. Keep this order aligned with the LazyGridContent constructor
                // when editing.
                LazyGridContent lazyGridContent = new LazyGridContent(i3, homeViewModel, focusActions, (va.c_2) function1, wsColors, i, spacingValue, eventRow, zoneId, this.stateC, mutableState, this.stateD, this.stateE, mutableState2, booleanState);
                composer.g0(lazyGridContent);
                objRememberedValue = lazyGridContent;
            }
            // The composer-cached object, whether new or reused, is cast to Function1 before it is
            // passed to l3.c_2.b.
            l3.c_2.b(columns, fillElement, gridState, paddingValues, sizeSpecDp2, sizeSpecDp, null, false, null, (Function1) objRememberedValue, composer, 1769520, 912);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
