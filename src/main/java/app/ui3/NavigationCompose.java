/*
 * Two composable entry points over the same tab, view model, navigator, callbacks and text.
 * Variant 0, set by the first constructor, renders AppScreensKt.MainScreen with a flag value from
 * i2.b_2.z(1). Variant 1, set by the second constructor, renders the screen for the stored
 * BottomTab according to its ordinal. The two constructors differ only in argument order and in
 * the variant they fix.
 */
package app.ui3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationCompose implements va.e_2 {
    public final int variant;
    public final BottomTab tab;
    public final HomeViewModel viewModel;
    public final FocusActions navigator;
    public final Function1 onSelect;
    public final String text;
    public final Function0 onClose;

    public NavigationCompose(HomeViewModel homeViewModel, FocusActions focusActions, BottomTab bottomTab, Function1 function1, String str, Function0 function0, int i) {
        this.variant = 0;
        this.viewModel = homeViewModel;
        this.navigator = focusActions;
        this.tab = bottomTab;
        this.onSelect = function1;
        this.text = str;
        this.onClose = function0;
    }

    public NavigationCompose(BottomTab bottomTab, HomeViewModel homeViewModel, FocusActions focusActions, Function1 function1, String str, Function0 function0) {
        this.variant = 1;
        this.tab = bottomTab;
        this.viewModel = homeViewModel;
        this.navigator = focusActions;
        this.onSelect = function1;
        this.text = str;
        this.onClose = function0;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        i2.s_2 composer = (i2.s_2) obj;
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0: {
                integer.getClass();
                int updateChangedFlags = i2.b_2.z(1);
                // onSelect and onClose are cast to the va interfaces here, so they must implement
                // them or the call throws ClassCastException.
                AppScreensKt.MainScreen(this.viewModel, this.navigator, this.tab, (va.c_2) this.onSelect, this.text, (va.a_2) this.onClose, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changed = integer;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Show the screen that belongs to the selected tab
                    int ordinal = this.tab.ordinal();
                    HomeViewModel homeViewModel = this.viewModel;
                    FocusActions focusActions = this.navigator;
                    // Ordinals map 0 to TabScreen, 1 to SearchScreen, 2 to DailyProgress and 3 to
                    // SettingsScreen, so reordering the BottomTab constants changes which screen
                    // each tab shows.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any ordinal above 3 still calls composer.V and
                                    // composer.p(false) and then throws
                                    // NoWhenBranchMatchedException, so a new BottomTab constant
                                    // without a branch here fails when rendered.
                                    composer.V(1213744300);
                                    composer.p(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Every branch wraps its screen in one composer.V call, each with
                                // its own distinct integer, followed by one composer.p(false)
                                // call.
                                composer.V(1213753198);
                                DashboardKt.SettingsScreen(homeViewModel, focusActions, composer, 0);
                                composer.p(false);
                            } else {
                                composer.V(1213751185);
                                DashboardKt.DailyProgress(homeViewModel, focusActions, composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.V(1213749011);
                            DashboardKt.SearchScreen(homeViewModel, focusActions, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.V(1213745779);
                        // Only the ordinal 0 screen receives onSelect, text and onClose; the other
                        // three screens get just the view model and navigator.
                        DashboardKt.TabScreen(homeViewModel, focusActions, this.onSelect, this.text, this.onClose, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
