/*
 * Fills a lazy column scope with the home screen's items in a fixed order: a library header, the
 * focus status panel, an optional live hint, sidebar and focus actions, several sections, up to 40
 * task rows, a schedule item, optional groups and history sections, and a footer. Each item wraps
 * a content object built from fields captured at construction. Only liveState, entriesState,
 * groupsState and historyState are read here, to decide which optional items appear; the other
 * fields are handed to the item content objects. Items appear in the order of the calls, so moving
 * a call moves that item on screen.
 */
package app.ui3;

import android.content.Context;

import app.circle.ListItemAccessor;
import app.core.TimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZoneId;
import java.util.List;

/**
 * Builds the items of the home screen's lazy column.
 */
public final class LazyColumnContent implements va.c_2 {
    public final HomeViewModel viewModel;
    public final WsColors colors;
    public final i2.a1_2 liveState;
    public final float iconSize;
    public final long accentColor;
    public final j3.a_2 timeSource;
    public final FocusActions focusActions;
    public final Context context;
    public final i2.s2_2 sectionState;
    public final i2.s2_2 selectionState;
    public final String label;
    public final i2.a1_2 extraState;
    public final i2.s2_2 entriesState;
    public final i2.a1_2 expandedState;
    public final ZoneId zoneId;
    public final i2.s2_2 scheduleState;
    public final i2.s2_2 groupsState;
    public final i2.s2_2 groupSelection;
    public final i2.s2_2 historyState;

    /**
     * Every argument is stored as given; the state arguments arrive as i2.a1_2 and several fields
     * hold them through the i2.s2_2 type, which is enough for invoke to read them.
     */
    public LazyColumnContent(HomeViewModel homeViewModel, WsColors wsColors, i2.a1_2 mutableState, float f, long j, j3.a_2 timeSource, FocusActions focusActions, Context context, i2.a1_2 mutableState2, i2.a1_2 mutableState3, String str, i2.a1_2 mutableState4, i2.a1_2 mutableState5, i2.a1_2 mutableState6, ZoneId zoneId, i2.a1_2 mutableState7, i2.a1_2 mutableState8, i2.a1_2 mutableState9, i2.a1_2 mutableState10) {
        this.viewModel = homeViewModel;
        this.colors = wsColors;
        this.liveState = mutableState;
        this.iconSize = f;
        this.accentColor = j;
        this.timeSource = timeSource;
        this.focusActions = focusActions;
        this.context = context;
        this.sectionState = mutableState2;
        this.selectionState = mutableState3;
        this.label = str;
        this.extraState = mutableState4;
        this.entriesState = mutableState5;
        this.expandedState = mutableState6;
        this.zoneId = zoneId;
        this.scheduleState = mutableState7;
        this.groupsState = mutableState8;
        this.groupSelection = mutableState9;
        this.historyState = mutableState10;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        k1.i_2 lazyListScope = (k1.i_2) obj;
        // The scope must be non-null, so invoking with null throws before any item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        HomeViewModel homeViewModel = this.viewModel;
        FocusLibraryItem header = new FocusLibraryItem(homeViewModel, 0);
        // Items without a key pass 3 as the last argument, while keyed items such as liveHint and
        // more pass 2 along with their key string.
        k1.i_2.o(lazyListScope, null, new q2.d_2(-260478247, header, true), 3);
        WsColors wsColors = this.colors;
        i2.a1_2 live = this.liveState;
        j3.a_2 timeSource = this.timeSource;
        FocusActions focusActions = this.focusActions;
        FocusPanelContent status = new FocusPanelContent(wsColors, live, this.iconSize, this.accentColor, homeViewModel, timeSource, focusActions);
        k1.i_2.o(lazyListScope, null, new q2.d_2(294757456, status, true), 3);
        // The live hint is added only while the TimerState status is anything other than idle; a
        // null status throws here.
        if (!((TimerState) live.getValue()).status.equals("idle")) {
            k1.i_2.o(lazyListScope, "liveHint", DashboardKt.liveHintContent, 2);
        }
        FocusSidebarContent more = new FocusSidebarContent(0, this.context, focusActions);
        k1.i_2.o(lazyListScope, "more", new q2.d_2(22321169, more, true), 2);
        a2.k_2 focusItem = new a2.k_2(4, focusActions);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-250115118, focusItem, true), 3);
        ListItemContent actions = new ListItemContent(homeViewModel, focusActions, 0);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-522551405, actions, true), 3);
        SectionRenderer section = new SectionRenderer(wsColors, homeViewModel, this.sectionState, 1);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-794987692, section, true), 3);
        i2.s2_2 selection = this.selectionState;
        String label = this.label;
        // The selection state is reused later by the history section, and the label by the task
        // rows and the groups section.
        app.ui.DispatchLambda selectionItem = new app.ui.DispatchLambda(5, selection, label);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-1067423979, selectionItem, true), 3);
        SectionRenderer extraSection = new SectionRenderer(wsColors, (Object) homeViewModel, (Object) this.extraState, 2);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-1339860266, extraSection, true), 3);
        i2.s2_2 entries = this.entriesState;
        // An empty entries list adds a placeholder item, and the task rows below are still added,
        // with a count of zero.
        if (((List) entries.getValue()).isEmpty()) {
            TaskListItem emptyList = new TaskListItem(wsColors, 0);
            k1.i_2.o(lazyListScope, null, new q2.d_2(-781544405, emptyList, true), 3);
        }
        // at most 40 entries are shown
        List list = ia.m_2.w0((List) entries.getValue(), 40);
        // The key factory, content type accessor and row content all take the same truncated list,
        // so a row index maps to the same entry in each; with 55 entries, size is 40 and indices 0
        // to 39 are used.
        app.processtext.ProcessTextQueryFunction keyOf = new app.processtext.ProcessTextQueryFunction(28);
        int size = list.size();
        e9.f_2 keyFactory = new e9.f_2(6, keyOf, list);
        ListItemAccessor contentType = new ListItemAccessor(2, list);
        TaskRowContent entry = new TaskRowContent(list, homeViewModel, this.expandedState, wsColors, timeSource, label);
        lazyListScope.p(size, keyFactory, contentType, new q2.d_2(802480018, entry, true));
        app.ui.DispatchLambda scheduleItem = new app.ui.DispatchLambda(4, this.zoneId, this.scheduleState);
        k1.i_2.o(lazyListScope, null, new q2.d_2(-1612296553, scheduleItem, true), 3);
        i2.s2_2 groups = this.groupsState;
        // Groups and history sections are left out entirely when their lists are empty, unlike
        // entries, which get a placeholder.
        if (!((List) groups.getValue()).isEmpty()) {
            SectionContent group = new SectionContent(groups, this.groupSelection, label, homeViewModel, 1);
            k1.i_2.o(lazyListScope, null, new q2.d_2(-1053980692, group, true), 3);
        }
        i2.s2_2 history = this.historyState;
        if (!((List) history.getValue()).isEmpty()) {
            SectionRenderer historySection = new SectionRenderer(history, selection, wsColors, 0);
            k1.i_2.o(lazyListScope, null, new q2.d_2(-1326416979, historySection, true), 3);
        }
        // The footer is added unconditionally and last, so it stays at the bottom whichever
        // optional items were added.
        k1.i_2.o(lazyListScope, null, DashboardKt.footerContent, 3);
        return Unit.INSTANCE;
    }
}
