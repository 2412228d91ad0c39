/*
 * Builds a composable body that shows either a toggle switch bound to a shared boolean state or a
 * button-style element. Its handler object is kept through the composer and rebuilt only under the
 * conditions checked in each branch. The variant decides which handler class is used and which
 * mode number that handler receives. The same enabledState instance is read here and also handed
 * to the handler, so both work on one state.
 */
package app.ui3;

import android.content.Context;

public final class ContextComposable implements va.e_2 {
    public final int variant;
    public final Context context;

    public final i2.a1_2 enabledState;

    public ContextComposable(Context context, i2.a1_2 mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.enabledState = mutableState;
    }

    // Variants 0-2 render a toggle switch, the last one a button; callbacks are remembered per context.
    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                int changed = (Integer) obj2;
                // For changed = 2 the body is skipped and composer.Q runs instead, because changed
                // & 1 is 0 and (changed & 3) != 2 is false. For changed = 3 the arguments are 1
                // and true.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = (Boolean) this.enabledState.getValue();
                    boolean contextChanged = composer.h(this.context);
                    Object remembered = composer.K();
                    // A new SettingsCallback is built only when composer.h(context) returns true
                    // or composer.K() returns the i2.m_2.a marker. The new object is passed to
                    // composer.g0; otherwise the object from K is reused.
                    if (contextChanged || remembered == i2.m_2.a) {
                        remembered = new SettingsCallback(this.context, this.enabledState, 0);
                        composer.g0(remembered);
                    }
                    // The switch gets the value read from enabledState on this pass together with
                    // the kept handler, cast to va.c_2. A handler of another type would fail at
                    // this cast.
                    ComponentsKt.ToggleSwitch(enabled, (va.c_2) remembered, false, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return ha.o_2.a;
            case 1:
                i2.s_2 composer2 = (i2.s_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean enabled2 = (Boolean) this.enabledState.getValue();
                    boolean contextChanged2 = composer2.h(this.context);
                    Object remembered2 = composer2.K();
                    if (contextChanged2 || remembered2 == i2.m_2.a) {
                        // Cases 0 and 1 differ only in the mode number given to SettingsCallback.
                        remembered2 = new SettingsCallback(this.context, this.enabledState, 1);
                        composer2.g0(remembered2);
                    }
                    ComponentsKt.ToggleSwitch(enabled2, (va.c_2) remembered2, false, composer2, 0, 4);
                } else {
                    composer2.Q();
                }
                return ha.o_2.a;
            case 2:
                i2.s_2 composer3 = (i2.s_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    boolean enabled3 = (Boolean) this.enabledState.getValue();
                    boolean contextChanged3 = composer3.h(this.context);
                    Object remembered3 = composer3.K();
                    if (contextChanged3 || remembered3 == i2.m_2.a) {
                        // Case 2 passes mode 3, not 2. Mode 2 appears only in the default branch,
                        // with NotificationSettingsAction.
                        remembered3 = new SettingsCallback(this.context, this.enabledState, 3);
                        composer3.g0(remembered3);
                    }
                    ComponentsKt.ToggleSwitch(enabled3, (va.c_2) remembered3, false, composer3, 0, 4);
                } else {
                    composer3.Q();
                }
                return ha.o_2.a;
            default:
                i2.s_2 composer4 = (i2.s_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.N(changed4 & 1, (changed4 & 3) != 2)) {
                    // Unlike the switch branches, this branch never reads enabledState. It only
                    // passes the state on to the action.
                    boolean contextChanged4 = composer4.h(this.context);
                    Object remembered4 = composer4.K();
                    if (contextChanged4 || remembered4 == i2.m_2.a) {
                        remembered4 = new NotificationSettingsAction(this.context, this.enabledState, 2);
                        composer4.g0(remembered4);
                    }
                    // The kept action is cast to va.a_2 and passed with HabitRules.LabelValue. The
                    // other arguments are fixed nulls, false and constant integers.
                    e2.i3_2.f((va.a_2) remembered4, null, false, null, null, null, HabitRules.LabelValue, composer4, 805306368, 510);
                } else {
                    composer4.Q();
                }
                return ha.o_2.a;
        }
    }
}
