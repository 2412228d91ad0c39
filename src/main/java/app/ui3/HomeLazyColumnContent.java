/*
 * Builds the items of a LazyColumn. Each invocation adds ten items through k1.i_2.o in a fixed
 * order: first DashboardKt.BadgeContent, then section renderers made from the stored state, each
 * wrapped in q2.d_2 with a fixed integer and true. The constructor only captures values. New
 * renderer objects are created for every item on every invocation.
 */
package app.ui3;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLazyColumnContent implements va.c_2 {

    /**
     * Parameters are stored under different names: whitelist goes to userState, rate to syncState,
     * actionsList to profileState, groups to sheetState, thresholds to actionState, lastRestore to
     * onlineState, apps to tasksState, onScreen to forestState and pillPos to themeState. Trace by
     * field, not by parameter.
     */
    public HomeLazyColumnContent(WsColors wsColors, FocusActions hostActions, i2.s2_2 actionState, Context appContext, HomeViewModel viewModel, i2.s2_2 vipSettings, i2.s2_2 settings, i2.s2_2 whitelist, i2.s2_2 rate, i2.s2_2 actionsList, i2.s2_2 groups, i2.a1_2 thresholds, i2.a1_2 lastRestore, i2.a1_2 apps, i2.a1_2 onScreen, i2.a1_2 pillPos) {
        this.colors = wsColors;
        this.actions = hostActions;
        this.state = actionState;
        this.context = appContext;
        this.viewModel = viewModel;
        this.vipState = vipSettings;
        this.settingsState = settings;
        this.userState = whitelist;
        this.syncState = rate;
        this.profileState = actionsList;
        this.sheetState = groups;
        this.actionState = thresholds;
        this.onlineState = lastRestore;
        this.tasksState = apps;
        this.forestState = onScreen;
        this.themeState = pillPos;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public Object invoke(Object obj) {
        k1.i_2 lazyListScope = (k1.i_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // BadgeContent is a shared value from DashboardKt, so it is passed as is, with no q2.d_2
        // wrapper.
        k1.i_2.o(lazyListScope, null, DashboardKt.BadgeContent, 3);

        AccountItem entry = new AccountItem(this.colors, this.actions, this.state, this.context);
        q2.d_2 factoryFqn = new q2.d_2(-1073483958, entry, true);
        k1.i_2.o(lazyListScope, null, factoryFqn, 3);

        FocusSidebarContent sidebar = new FocusSidebarContent(1, this.context, this.actions);
        q2.d_2 factoryLabel = new q2.d_2(720701387, sidebar, true);
        // Only this item passes the string "features" and 2, where every other call passes null
        // and 3.
        k1.i_2.o(lazyListScope, "features", factoryLabel, 2);

        SyncSection viewModel = new SyncSection(this.viewModel, this.actions, this.context, this.vipState, this.settingsState, this.userState, this.syncState);
        q2.d_2 factoryOwner = new q2.d_2(-1780080564, viewModel, true);
        k1.i_2.o(lazyListScope, null, factoryOwner, 3);

        // A second AccountItem constructor: context and actions come in swapped order, and
        // profileState takes the place of state.
        AccountItem nodes = new AccountItem(this.colors, this.context, this.actions, this.profileState);
        q2.d_2 factoryNodeSet = new q2.d_2(14104781, nodes, true);
        k1.i_2.o(lazyListScope, null, factoryNodeSet, 3);

        ListItemContent factoryRecompose = new ListItemContent(this.viewModel, this.actions, 2);
        q2.d_2 factoryKey = new q2.d_2(1808290126, factoryRecompose, true);
        k1.i_2.o(lazyListScope, null, factoryKey, 3);

        SheetContent factoryProducer = new SheetContent(this.colors, this.context, this.viewModel, this.sheetState, this.actionState, this.onlineState);
        q2.d_2 factoryError = new q2.d_2(-692491825, factoryProducer, true);
        k1.i_2.o(lazyListScope, null, factoryError, 3);

        // Same inputs as the earlier FocusSidebarContent; the two differ only in the leading 1 or
        // 2.
        FocusSidebarContent factoryContinuation = new FocusSidebarContent(2, this.context, this.actions);
        q2.d_2 factoryDirty = new q2.d_2(1101693520, factoryContinuation, true);
        k1.i_2.o(lazyListScope, null, factoryDirty, 3);

        SectionRenderer observer = new SectionRenderer(this.context, this.viewModel, this.tasksState, 6);
        q2.d_2 factoryScope = new q2.d_2(-1399088431, observer, true);
        k1.i_2.o(lazyListScope, null, factoryScope, 3);

        SectionContent renderer = new SectionContent(this.actions, this.viewModel, this.context, this.forestState);
        q2.d_2 factoryEffect = new q2.d_2(395096914, renderer, true);
        k1.i_2.o(lazyListScope, null, factoryEffect, 3);

        StateSectionContent factoryCallbacks = new StateSectionContent(this.themeState, 2);
        q2.d_2 factoryListener = new q2.d_2(209057164, factoryCallbacks, true);
        k1.i_2.o(lazyListScope, null, factoryListener, 3);
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;

    public final i2.s2_2 sheetState;

    public final i2.a1_2 onlineState;

    public final i2.a1_2 forestState;

    public final i2.a1_2 actionState;

    public final FocusActions actions;

    public final Context context;

    public final i2.s2_2 userState;

    public final i2.a1_2 themeState;

    public final i2.a1_2 tasksState;

    public final i2.s2_2 vipState;

    public final WsColors colors;

    public final i2.s2_2 settingsState;

    public final i2.s2_2 profileState;

    public final i2.s2_2 syncState;

    public final i2.s2_2 state;

}
