/*
 * Builds the body for each tab of an animated content switch. Given a scope, a BottomTab and a
 * composer, it wraps a HomeScreenContent made from the stored screen map, view model, navigator,
 * callbacks and text plus that tab, using q2.i_2.d. It then hands the result to the stored holder
 * under the tab's label. The fourth argument is only cast, so a value that is not an Integer
 * throws ClassCastException before any of this runs.
 */
package app.ui3;

import app.core.HomeScreenContent;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedTabContent implements va.g_2 {
    public final r2.c_2 stateHolder;
    public final Map screens;
    public final HomeViewModel viewModel;
    public final FocusActions navigator;
    public final Function1 onSelect;
    public final String text;
    public final Function0 onClose;

    public AnimatedTabContent(r2.e_2 holder, Map map, HomeViewModel homeViewModel, FocusActions focusActions, Function1 function1, String str, Function0 function0) {
        this.stateHolder = holder;
        this.screens = map;
        this.viewModel = homeViewModel;
        this.navigator = focusActions;
        this.onSelect = function1;
        this.text = str;
        this.onClose = function0;
    }

    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z0.j animatedContentScope = (z0.j) obj;
        BottomTab bottomTab = (BottomTab) obj2;
        i2.s_2 composer = (i2.s_2) obj3;
        ((Integer) obj4).getClass();
        // Both checks throw if the scope or the tab is null, so a null tab never reaches the label
        // read below.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(bottomTab, "t");
        String label = bottomTab.label;
        // Each call builds HomeScreenContent for the tab it receives. onSelect and onClose are
        // cast to the va interfaces here and throw ClassCastException if they do not implement
        // them.
        q2.d_2 content = q2.i_2.d(1485700637, new HomeScreenContent(this.screens, bottomTab, this.viewModel, this.navigator, (va.c_2) this.onSelect, this.text, (va.a_2) this.onClose), composer);
        this.stateHolder.b(label, content, composer, 48);
        return Unit.INSTANCE;
    }
}
