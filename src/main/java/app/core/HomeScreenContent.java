/*
 * One composable lambda class whose kind, fixed by the constructor used, selects which piece of
 * home-screen UI j renders. Kind 0 hands its fields to AppHelpers.showScanState, 1 draws the sync,
 * spaces and connections settings rows, 2 draws a health toggle switch, and 3 provides
 * LocalAppState around a NavigationCompose lambda. The seven Object fields hold different things
 * per kind, so each constructor's assignments define what the matching branch casts them to.
 * Branches 1 to 3 call composer.Q instead of drawing when composer.N returns false.
 */
package app.core;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui3.AppScreensKt;
import app.ui3.BottomTab;
import app.ui3.ComponentsKt;
import app.ui3.FocusActions;
import app.ui3.HealthToggleAction;
import app.ui3.HomeViewModel;
import app.ui3.NavigateAction;
import app.ui3.NavigationCompose;
import app.ui3.ResetAction;

public final class HomeScreenContent implements va.e_2 {
    /**
     * Set only by the constructors: 2 for the toggle, 3 for the tab map, 0 for the scan state and
     * 1 for the settings rows; the default branch in j serves kind 3.
     */
    public final int kind;
    /**
     * Field names do not match the contents for every kind; title holds a FocusActions in kind 1
     * but a String in kinds 0, 2 and 3.
     */
    public final Object title;
    public final Object data;
    public final Object stateB;
    public final Object context;
    public final Object stateA;
    public final Object stateC;
    public final Object stateD;

    public HomeScreenContent(Context context, i2.a1_2 enabledState, i2.a1_2 state, String str, HomeViewModel homeViewModel, FocusActions focusActions, va.a_2 function0) {
        this.kind = 2;
        this.title = str;
        this.data = context;
        this.stateB = function0;
        this.context = focusActions;
        this.stateA = homeViewModel;
        this.stateC = enabledState;
        this.stateD = state;
    }

    public HomeScreenContent(Map map, BottomTab bottomTab, HomeViewModel homeViewModel, FocusActions focusActions, va.c_2 function1, String str, va.a_2 function0) {
        this.kind = 3;
        this.data = map;
        this.stateA = bottomTab;
        this.stateC = homeViewModel;
        this.stateD = focusActions;
        this.context = function1;
        this.title = str;
        this.stateB = function0;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public HomeScreenContent(SyncWidgetsContinuation syncWidgetsContinuation, String str, va.c_2 function1, va.c_2 function12, va.a_2 function0, va.a_2 function02, va.a_2 function03, int i) {
        this.kind = 0;
        this.data = syncWidgetsContinuation;
        this.title = str;
        this.context = function1;
        this.stateA = function12;
        this.stateB = function0;
        this.stateC = function02;
        this.stateD = function03;
    }

    public HomeScreenContent(HomeViewModel homeViewModel, FocusActions focusActions, Context context, i2.s2_2 onlineState, i2.s2_2 pendingState, i2.s2_2 lastSyncState, i2.s2_2 connectorsState) {
        this.kind = 1;
        this.data = homeViewModel;
        this.title = focusActions;
        this.context = context;
        this.stateA = onlineState;
        this.stateB = pendingState;
        this.stateC = lastSyncState;
        this.stateD = connectorsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                i2.s_2 composer = (i2.s_2) obj;
                ((Number) obj2).getClass();
                // obj2 is only null-checked through getClass; a fixed value from i2.b_2.z(1) is
                // passed on in its place.
                AppHelpers.showScanState((SyncWidgetsContinuation) this.data, (String) this.title, (va.c_2) this.context, (va.c_2) this.stateA, (va.a_2) this.stateB, (va.a_2) this.stateC, (va.a_2) this.stateD, composer, i2.b_2.z(1));
                return ha.o_2.a;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.data;
                FocusActions focusActions = (FocusActions) this.title;
                Context context = (Context) this.context;
                i2.s2_2 booleanState = (i2.s2_2) this.stateA;
                i2.s2_2 booleanState2 = (i2.s2_2) this.stateB;
                i2.s2_2 booleanState3 = (i2.s2_2) this.stateC;
                i2.s2_2 booleanState4 = (i2.s2_2) this.stateD;
                i2.s_2 composer2 = (i2.s_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The second argument to N is false only when the two low bits of the flags equal
                // 2; flags of 0, 1 or 3 make it true.
                if (composer2.N(iIntValue & 1, (iIntValue & 3) != 2)) {
                    String strFormatString;
                    // The subtitle takes the first matching case: offline, then a pending count
                    // above zero, then a positive last-sync time, else never. For example, online
                    // with 3 pending shows sync.pending with n=3 even when a sync time exists.
                    if (!((Boolean) booleanState.getValue()).booleanValue()) {
                        // Each branch calls V with its own key, and the single p(false) after the
                        // chain balances whichever one ran.
                        composer2.V(858194006);
                        strFormatString = ComponentsKt.formatString("sync.offlineLong", new ha.h_2[0], composer2);
                    } else if (((Number) booleanState2.getValue()).intValue() > 0) {
                        composer2.V(858195874);
                        Integer pending = Integer.valueOf(((Number) booleanState2.getValue()).intValue());
                        strFormatString = ComponentsKt.formatString("sync.pending", new ha.h_2[]{new ha.h_2("n", pending)}, composer2);
                    } else if (((Number) booleanState3.getValue()).longValue() > 0L) {
                        composer2.V(858198164);
                        // Converts the epoch-millisecond time into the device's default zone and
                        // keeps only the local time, formatted in short localized style with the
                        // composition's locale, so no date is shown.
                        String lastSync = Instant.ofEpochMilli(((Number) booleanState3.getValue()).longValue()).atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(ComponentsKt.currentLocale(composer2)));
                        strFormatString = ComponentsKt.formatString("sync.last", new ha.h_2[]{new ha.h_2("t", lastSync)}, composer2);
                    } else {
                        composer2.V(858204688);
                        strFormatString = ComponentsKt.formatString("sync.never", new ha.h_2[0], composer2);
                    }
                    composer2.p(false);
                    String syncNow = ComponentsKt.formatString("sync.now", new ha.h_2[0], composer2);
                    // The ResetAction is kept in the composer through K and g0 and is rebuilt only
                    // when homeViewModel changed or nothing is stored yet (i2.m_2.a).
                    boolean resetChanged = composer2.h(homeViewModel);
                    Object objK2 = composer2.K();
                    if (resetChanged || objK2 == i2.m_2.a) {
                        objK2 = new ResetAction(homeViewModel, 2);
                        composer2.g0(objK2);
                    }
                    ComponentsKt.SettingsItem("M7 18.5a4.5 4.5 0 0 1-.6-9 6 6 0 0 1 11.4 1.6A3.8 3.8 0 0 1 17.5 18.5z", syncNow, strFormatString, (va.a_2) objK2, null, false, null, composer2, 6, 112);
                    ComponentsKt.Divider(0.0f, composer2, 0, 1);
                    // Connectors may sit under "data" or at the top level of the response.
                    JSONObject jSONObject = (JSONObject) booleanState4.getValue();
                    JSONObject dataObject;
                    JSONArray jSONArray;
                    // The fallback runs when the top object is null, has no data object, or its
                    // data lacks a connectors array; if neither place has one, jSONArray stays
                    // null and linkedCount ends at zero.
                    if (jSONObject == null || (dataObject = jSONObject.optJSONObject("data")) == null || (jSONArray = dataObject.optJSONArray("connectors")) == null) {
                        JSONObject jSONObject2 = (JSONObject) booleanState4.getValue();
                        if (jSONObject2 != null) {
                            jSONArray = jSONObject2.optJSONArray("connectors");
                        } else {
                            jSONArray = null;
                        }
                    }
                    kotlin.ranges.IntRange range = gc.l_2.M(0, jSONArray != null ? jSONArray.length() : 0);
                    int linkedCount;
                    if (!((Object) range instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
                        Iterator it = range.iterator();
                        linkedCount = 0;
                        while (true) {
                            kotlin.collections.IntIterator progression = (kotlin.collections.IntIterator) it;
                            if (!progression.hasNext()) {
                                break;
                            }
                            int index = progression.nextInt();
                            JSONObject connector = jSONArray.optJSONObject(index);
                            if (connector != null) {
                                JSONObject status = connector.optJSONObject("status");
                                // Counts connectors whose status object has linked set to true;
                                // entries that are not objects or have no status are skipped. The
                                // < 0 test fires only if the counter wraps past Integer.MAX_VALUE,
                                // and that path ends in the throw.
                                if (status != null && status.optBoolean("linked") && ++linkedCount < 0) {
                                    c8.d0_2.Q();
                                    throw null;
                                }
                            }
                        }
                    } else {
                        linkedCount = 0;
                    }
                    String spaces = ComponentsKt.formatString("me.spaces", new ha.h_2[0], composer2);
                    String spacesSub = ComponentsKt.formatString("me.spacesSub", new ha.h_2[0], composer2);
                    // The non-short-circuit | makes h run for both focusActions and context on
                    // every pass.
                    boolean navigateChanged = composer2.h(focusActions) | composer2.h(context);
                    Object objK3 = composer2.K();
                    if (navigateChanged || objK3 == i2.m_2.a) {
                        // The first NavigateAction argument differs per row: 2 for the spaces row
                        // here, 3 for the connections row below.
                        objK3 = new NavigateAction(2, context, focusActions);
                        composer2.g0(objK3);
                    }
                    ComponentsKt.SettingsItem("M5 5h5.5v5.5H5zM13.5 5H19v5.5h-5.5zM5 13.5h5.5V19H5zM13.5 13.5H19V19h-5.5z", spaces, spacesSub, (va.a_2) objK3, null, false, null, composer2, 6, 112);
                    ComponentsKt.Divider(0.0f, composer2, 0, 1);
                    String connections = ComponentsKt.formatString("me.connections", new ha.h_2[0], composer2);
                    String connectionsSub;
                    // With two linked connectors, for example, the subtitle is me.connectedN with
                    // n=2; with none it falls back to the generic me.connectionsSub text.
                    if (linkedCount > 0) {
                        composer2.V(858228349);
                        connectionsSub = ComponentsKt.formatString("me.connectedN", new ha.h_2[]{new ha.h_2("n", Integer.valueOf(linkedCount))}, composer2);
                    } else {
                        composer2.V(858229463);
                        connectionsSub = ComponentsKt.formatString("me.connectionsSub", new ha.h_2[0], composer2);
                    }
                    composer2.p(false);
                    boolean navigateChanged2 = composer2.h(focusActions) | composer2.h(context);
                    Object objK4 = composer2.K();
                    if (navigateChanged2 || objK4 == i2.m_2.a) {
                        objK4 = new NavigateAction(3, context, focusActions);
                        composer2.g0(objK4);
                    }
                    ComponentsKt.SettingsItem("M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1", connections, connectionsSub, (va.a_2) objK4, null, false, null, composer2, 6, 112);
                } else {
                    composer2.Q();
                }
                return ha.o_2.a;
            }
            case 2: {
                String str = (String) this.title;
                Context context2 = (Context) this.data;
                va.a_2 function0 = (va.a_2) this.stateB;
                FocusActions actions = (FocusActions) this.context;
                HomeViewModel homeViewModel2 = (HomeViewModel) this.stateA;
                i2.a1_2 enabledState = (i2.a1_2) this.stateC;
                i2.a1_2 state = (i2.a1_2) this.stateD;
                i2.s_2 composer3 = (i2.s_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer3.N(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The switch shows on only when the enabled state is true and the status
                    // string equals "available"; any other status shows it off.
                    boolean zA = ((Boolean) enabledState.getValue()).booleanValue() && wa.j.a(str, "available");
                    boolean changed = composer3.h(context2) | composer3.f(function0) | composer3.h(actions) | composer3.h(homeViewModel2);
                    Object objK = composer3.K();
                    if (changed || objK == i2.m_2.a) {
                        objK = new HealthToggleAction(context2, state, enabledState, str, homeViewModel2, actions, function0);
                        composer3.g0(objK);
                    }
                    ComponentsKt.ToggleSwitch(zA, (va.c_2) objK, false, composer3, 0, 4);
                } else {
                    composer3.Q();
                }
                return ha.o_2.a;
            }
            default: {
                Map map = (Map) this.data;
                BottomTab bottomTab = (BottomTab) this.stateA;
                HomeViewModel homeViewModel3 = (HomeViewModel) this.stateC;
                FocusActions focusActions2 = (FocusActions) this.stateD;
                va.c_2 function1 = (va.c_2) this.context;
                String str2 = (String) this.title;
                va.a_2 function02 = (va.a_2) this.stateB;
                i2.s_2 composer4 = (i2.s_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer4.N(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Provides LocalAppState with a value built from bottomTab and map, and
                    // renders the NavigationCompose lambda, created under a fixed key, inside that
                    // scope.
                    i2.b_2.a(AppScreensKt.LocalAppState.a(ia.x_2.P(bottomTab, map)), q2.i_2.d(-38960419, new NavigationCompose(bottomTab, homeViewModel3, focusActions2, function1, str2, function02), composer4), composer4, 56);
                } else {
                    composer4.Q();
                }
                return ha.o_2.a;
            }
        }
    }
}
