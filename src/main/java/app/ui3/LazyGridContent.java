/*
 * Fills a lazy vertical grid with a fixed run of header items, each made from a ListItemSelector
 * and a content object wrapped in q2.d_2. After the headers comes one item per element of the list
 * held in the message state. Which headers appear depends on the constructor's variant and on
 * whether that list is empty. One FocusActions instance, one WsColors and the same state holders
 * are shared by all the items built here.
 */
package app.ui3;

import app.circle.ListItemAccessor;
import app.sync.EventRow;
import app.ui.DispatchLambda;
import java.time.ZoneId;
import java.util.List;

public final class LazyGridContent implements va.c_2 {
    public final int variant;
    public final HomeViewModel fragment;

    /**
     * Field names do not match their types: fragment holds the HomeViewModel, list the
     * FocusActions, viewModel the EventRow, localeScope the ZoneId and message the list state.
     */
    public LazyGridContent(int i, HomeViewModel homeViewModel, FocusActions focusActions, va.c_2 function1, WsColors wsColors, int page, int position, EventRow eventRow, ZoneId zoneId, i2.a1_2 mutableState, i2.a1_2 mutableState2, i2.a1_2 mutableState3, i2.a1_2 mutableState4, i2.a1_2 mutableState5, i2.s2_2 booleanState) {
        this.variant = i;
        this.fragment = homeViewModel;
        this.list = focusActions;
        this.itemMap = function1;
        this.mode = wsColors;
        this.page = page;
        this.position = position;
        this.viewModel = eventRow;
        this.localeScope = zoneId;
        this.query = mutableState;
        this.message = mutableState2;
        this.snackbarHostState = mutableState3;
        this.key = mutableState4;
        this.messages = mutableState5;
        this.bottomSheetState = booleanState;
    }

    public final va.c_2 itemMap;
    public final WsColors mode;
    public final EventRow viewModel;
    public final FocusActions list;
    public final i2.a1_2 query;
    public final i2.s2_2 bottomSheetState;

    public final ZoneId localeScope;

    public final i2.a1_2 message;
    public final i2.a1_2 messages;
    public final int page;
    public final int position;
    public final i2.a1_2 snackbarHostState;

    public final i2.a1_2 key;

    // Fixed header items first, then one grid item per entry of the list state.
    @Override
    public final Object k(Object obj) {
        l1.g_2 gridScope = (l1.g_2) obj;
        wa.j.e(gridScope, "$this$LazyVerticalGrid");
        ListItemSelector listItemSelector = new ListItemSelector(0);
        FocusActions focusActions = this.list;
        // The same FocusActions object goes to ListItemContent, ItemContentLambda, SectionRenderer
        // and TaskRowContent, so they all act on one instance.
        l1.g_2.n(gridScope, listItemSelector, new q2.d_2(1574672422, new ListItemContent(this.fragment, focusActions, 1), true));
        va.c_2 function1 = this.itemMap;
        l1.g_2.n(gridScope, new ListItemSelector(3), new q2.d_2(-1489426673, new ItemContentLambda(this.page, this.position, this.localeScope, this.viewModel, this.fragment, focusActions, this.mode, function1), true));
        l1.g_2.n(gridScope, new ListItemSelector(4), new q2.d_2(-195007826, new SectionRenderer(focusActions, this.query, this.mode, 3), true));
        i2.a1_2 mutableState = this.message;
        // The empty check is taken from one read of the state. The later empty check and the row
        // count each read the state again.
        boolean isEmpty = ((List) mutableState.getValue()).isEmpty();
        i2.a1_2 mutableState2 = this.snackbarHostState;
        i2.a1_2 mutableState3 = this.key;
        // The first-pin item (SectionContent 3) is added only for variant 0, and only when the list is
        // non-empty. Every other variant skips it.
        if (!isEmpty && this.variant == 0) {
            l1.g_2.n(gridScope, new ListItemSelector(5), new q2.d_2(1844439659, new SectionContent(mutableState, this.mode, mutableState2, mutableState3, 3), true));
        }
        // The widgets header (StateSectionContent 0) is added whether or not the list is empty.
        l1.g_2.n(gridScope, new ListItemSelector(6), new q2.d_2(1099411021, new StateSectionContent(mutableState, 0), true));
        // An empty list adds a DispatchLambda item in mode 6 with itemMap and messages. A
        // non-empty list skips it and, for variant 0 only, gets the SectionContent item instead.
        if (((List) mutableState.getValue()).isEmpty()) {
            l1.g_2.n(gridScope, new ListItemSelector(1), new q2.d_2(58850324, new DispatchLambda(6, function1, this.messages), true));
        }
        // One list reference feeds the count, the e9.f_2 and ListItemAccessor objects and
        // TaskRowContent, so all of them see the same size. For example, three elements produce
        // three row items with indices 0 to 2; an empty list produces none.
        List list = (List) mutableState.getValue();
        gridScope.o(list.size(), new e9.f_2(7, new ListItemSelector(2), list), new ListItemAccessor(4, list), new q2.d_2(-1117249557, new TaskRowContent(list, this.fragment, focusActions, this.bottomSheetState, mutableState2, mutableState3), true));
        return ha.o_2.a;
    }
}
