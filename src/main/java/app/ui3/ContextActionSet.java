/*
 * Bundles three composable callbacks selected by an int variant. Variant 0 renders
 * DashboardKt.TabScreen, 1 renders DashboardKt.WebViewScreen for a WidgetRow, and any other value
 * renders a ToggleSwitch whose change handler is cached in the composer. The Object fields target
 * and payload are reinterpreted per variant, so the constructor used must supply the types that
 * invoke later casts to for that variant. The first constructor always selects variant 2; the
 * second takes the variant from its last argument.
 */
package app.ui3;

import android.content.Context;
import app.sync.WidgetRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextActionSet implements va.e_2 {
    public final int variant;
    public final Object target;
    public final Function0 onClose;
    public final FocusActions navigator;
    public final HomeViewModel viewModel;
    public final Object payload;

    public ContextActionSet(Context context, Function0 function0, FocusActions focusActions, HomeViewModel homeViewModel, i2.a1_2 mutableState) {
        this.variant = 2;
        this.target = context;
        this.onClose = function0;
        this.navigator = focusActions;
        this.viewModel = homeViewModel;
        this.payload = mutableState;
    }

    /**
     * For variant 0, target must be a Function1, and for variant 1 a WidgetRow. In both cases
     * payload is a String; otherwise invoke fails with ClassCastException.
     */
    public ContextActionSet(HomeViewModel homeViewModel, FocusActions focusActions, Object obj, String str, Function0 function0, int flags, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
        this.navigator = focusActions;
        this.target = obj;
        this.payload = str;
        this.onClose = function0;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                String str = (String) this.payload;
                i2.s_2 composer = (i2.s_2) obj;
                ((Integer) obj2).getClass();
                // Variants 0 and 1 pass fixed flag values through i2.b_2.z; the incoming Integer
                // is only cast and never read.
                int updateChangedFlags = i2.b_2.z(1);
                DashboardKt.TabScreen(this.viewModel, this.navigator, function1, str, this.onClose, composer, updateChangedFlags);
                break;
            }
            case 1: {
                WidgetRow widgetRow = (WidgetRow) this.target;
                String str2 = (String) this.payload;
                i2.s_2 composer2 = (i2.s_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = i2.b_2.z(24577);
                DashboardKt.WebViewScreen(this.viewModel, this.navigator, widgetRow, str2, this.onClose, composer2, updateChangedFlags);
                break;
            }
            default: {
                Context context = (Context) this.target;
                // The payload is read as state holding a Boolean; unboxing a null value on the
                // next read would throw NullPointerException.
                i2.s2_2 checkedState = (i2.a1_2) this.payload;
                i2.s_2 composer3 = (i2.s_2) obj;
                int iIntValue = (Integer) obj2;
                // Work happens only when composer.N returns true. Its second argument is true
                // unless the low two bits equal 2: an incoming 2 or 6 gives false, while 0, 1 or 3
                // give true.
                if (composer3.N(iIntValue & 1, (iIntValue & 3) != 2)) {
                    boolean checked = (Boolean) checkedState.getValue();
                    boolean contextChanged = composer3.h(context);
                    Function0 function0 = this.onClose;
                    boolean invalid = contextChanged | composer3.f(function0);
                    FocusActions focusActions = this.navigator;
                    boolean invalid2 = invalid | composer3.h(focusActions);
                    HomeViewModel homeViewModel = this.viewModel;
                    boolean invalid3 = invalid2 | composer3.h(homeViewModel);
                    // The handler is rebuilt when the composer reports a change in context,
                    // onClose, navigator or view model, or when composer.K returns i2.m_2.a.
                    // Otherwise the stored handler is reused, so ToggleSwitch gets the same
                    // callback object across calls.
                    Object remembered = composer3.K();
                    if (invalid3 || remembered == i2.m_2.a) {
                        // InputCallback also receives the checked state, with the trailing 3
                        // passed as is. The new instance is stored through g0 before it is used.
                        app.circle.task.InputCallback onToggle = new app.circle.task.InputCallback(context, function0, focusActions, checkedState, homeViewModel, 3);
                        composer3.g0(onToggle);
                        remembered = onToggle;
                    }
                    ComponentsKt.ToggleSwitch(checked, (Function1) remembered, false, composer3, 0, 4);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
