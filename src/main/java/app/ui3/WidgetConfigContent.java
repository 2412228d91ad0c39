/*
 * Two composables selected by variant, with target reinterpreted per variant. Variant 0 treats
 * target as FocusActions and renders AppScreensKt.AnimatedMusicPlayer, using widgetId ORed with 1
 * through i2.b_2.z as its flag value. Any other variant treats target as a WidgetConfigActivity
 * and renders WidgetUi.WidgetPickerScreen for that activity's view model and widgetId. The
 * constructor takes widgetId first, the variant second and the target last.
 */
package app.ui3;

import app.sync2.WidgetUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.galverex.app.widget.WidgetConfigActivity;

public final class WidgetConfigContent implements va.e_2 {
    public final int variant;
    public final Object target;
    public final int widgetId;

    public WidgetConfigContent(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.widgetId = i;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (variant) {
            case 0: {
                FocusActions focusActions = (FocusActions) obj3;
                i2.s_2 composer = (i2.s_2) obj;
                ((Integer) obj2).intValue();
                // In this branch widgetId serves only as the flag value, so for example 4 becomes
                // 5 before i2.b_2.z.
                AppScreensKt.AnimatedMusicPlayer(focusActions, composer, i2.b_2.z(this.widgetId | 1));
                return unit;
            }
            default: {
                WidgetConfigActivity widgetConfigActivity = (WidgetConfigActivity) obj3;
                i2.s_2 composer = (i2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The view model is read from the activity's viewModel holder on every call
                    // that passes the composer.N check.
                    HomeViewModel homeViewModel = (HomeViewModel) widgetConfigActivity.viewModel.getValue();
                    boolean activityChanged = composer.h(widgetConfigActivity);
                    int id = this.widgetId;
                    boolean invalid = activityChanged | composer.d(id);
                    Object remember = composer.K();
                    i2.v0_2 empty = i2.m_2.a;
                    // The pick handler, an l1.r_2 built from id, 3 and the activity, is rebuilt
                    // when the composer reports a change in the activity or id, or when nothing is
                    // remembered yet. The second handler, an s2.u_2 built from 9 and the activity,
                    // depends only on the activity.
                    if (invalid || remember == empty) {
                        remember = new l1.r_2(id, 3, widgetConfigActivity);
                        composer.g0(remember);
                    }
                    Function1 onPick = (Function1) remember;
                    boolean activityChangedAgain = composer.h(widgetConfigActivity);
                    Object rememberedValue = composer.K();
                    if (activityChangedAgain || rememberedValue == empty) {
                        rememberedValue = new s2.u_2(9, widgetConfigActivity);
                        composer.g0(rememberedValue);
                    }
                    WidgetUi.WidgetPickerScreen(homeViewModel, id, (va.c_2) onPick, (va.a_2) rememberedValue, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
