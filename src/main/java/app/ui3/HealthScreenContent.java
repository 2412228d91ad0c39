/*
 * Draws a column of settings items: a health row, a screen-time row and, when either feature is
 * switched on, an upload row, separated by dividers. status decides whether health figures are
 * offered at all. healthEnabled and dailyStats give today's steps and sleep, and screenEnabled and
 * screenTime give today's screen minutes and count. The trailing content of each row is another
 * composable object (HomeScreenContent, ComposeContent, ContextComposable) built from the same
 * context, states and action.
 */
package app.ui3;

import android.content.Context;
import app.core.HomeScreenContent;
import app.daily.data.DailyStats;
import app.daily.data.ScreenTimeRecord;
import app.ui2.ComposeContent;
import ha.Pair;
import kotlin.Unit;
import i2.a1_2;
import i2.s2_2;
import i2.s_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HealthScreenContent implements va.e_2 {
    public final a1_2 healthEnabled;
    public final s2_2 dailyStats;
    public final a1_2 uploadState;
    public final HomeViewModel viewModel;
    public final FocusActions focusActions;
    public final Context context;
    public final String status;
    public final Function0 action;
    /**
     * Written with "hc" by the health row's click handler when status is not "available".
     */
    public final a1_2 pendingRequest;
    public final a1_2 screenEnabled;
    public final s2_2 screenTime;

    /**
     * Argument order differs from field order. The second to fourth arguments fill healthEnabled,
     * dailyStats and pendingRequest, and the last three fill screenEnabled, screenTime and
     * uploadState.
     */
    public HealthScreenContent(String str, a1_2 mutableState, a1_2 mutableState2, a1_2 mutableState3, Context context, Function0 function0, FocusActions focusActions, HomeViewModel homeViewModel, a1_2 mutableState4, a1_2 mutableState5, a1_2 mutableState6) {
        this.status = str;
        this.healthEnabled = mutableState;
        this.dailyStats = mutableState2;
        this.pendingRequest = mutableState3;
        this.context = context;
        this.action = function0;
        this.focusActions = focusActions;
        this.viewModel = homeViewModel;
        this.screenEnabled = mutableState4;
        this.screenTime = mutableState5;
        this.uploadState = mutableState6;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = null;
        s_2 composer = (s_2) obj;
        int value = ((Integer) obj2).intValue();
        // The low bits of the incoming mask gate drawing. (value & 3) != 2 is false only when the
        // two low bits read 2, e.g. 2 or 6 give false while 3 gives true. On that path nothing is
        // drawn and composer.Q() runs instead.
        if (composer.N(value & 1, (value & 3) != 2)) {
            String title = ComponentsKt.formatString("health.title", new Pair[0], composer);
            String sub;
            // The subtitle has three cases. Any status other than "available" shows
            // health.missing; available with health enabled and stats loaded shows today's
            // figures; otherwise it shows health.sub. Every V call below is closed by exactly one
            // p(false) on the same path, and edits must keep that pairing.
            if (!Intrinsics.areEqual(this.status, "available")) {
                composer.V(1287007413);
                sub = ComponentsKt.formatString("health.missing", new Pair[0], composer);
                composer.p(false);
            } else if (((Boolean) this.healthEnabled.getValue()).booleanValue() && this.dailyStats.getValue() != null) {
                composer.V(1287009641);
                DailyStats stats = (DailyStats) this.dailyStats.getValue();
                Integer stepCount;
                int steps;
                // Missing stats or a null step count both fall back to 0 steps.
                if (stats != null && (stepCount = stats.getSteps()) != null) {
                    steps = stepCount.intValue();
                } else {
                    steps = 0;
                }
                Pair arg = new Pair("s", Integer.valueOf(steps));
                DailyStats stats2 = (DailyStats) this.dailyStats.getValue();
                Number mins = stats2 != null ? stats2.getSleepMinutes() : null;
                String formatted;
                // Null sleep minutes still pass through a V/p pair with their own key. They leave
                // formatted null, so the text falls back to "—"; e.g. 4200 steps and no sleep data
                // give s=4200 and h="—".
                if (mins == null) {
                    composer.V(1242664043);
                    composer.p(false);
                    formatted = null;
                } else {
                    composer.V(1242664044);
                    formatted = DashboardKt.formatMinutes(mins.intValue(), composer);
                    composer.p(false);
                }
                String shown = formatted == null ? "—" : formatted;
                sub = ComponentsKt.formatString("health.today", new Pair[]{arg, new Pair("h", shown)}, composer);
                composer.p(false);
            } else {
                composer.V(1287013681);
                sub = ComponentsKt.formatString("health.sub", new Pair[0], composer);
                composer.p(false);
            }
            // Only a status other than "available" gets a click handler. When status is
            // "available", function0 stays null and SettingsItem receives a null onClick;
            // otherwise the handler writes "hc" into pendingRequest.
            if (Intrinsics.areEqual(this.status, "available")) {
                composer.V(1242825212);
            } else {
                composer.V(1242801808);
                // The StateSetter is built only when K() returns the i2.m_2.a marker, and is then
                // handed to g0. On other runs, the object K() returns is used as is.
                Object remembered = composer.K();
                if (remembered == i2.m_2.a) {
                    remembered = new StateSetter(this.pendingRequest, 2);
                    composer.g0(remembered);
                }
                function0 = (Function0) remembered;
            }
            composer.p(false);
            // The wrapped HomeScreenContent receives action cast to va.a_2, so the Function0
            // passed in must also implement that type.
            ComponentsKt.SettingsItem("M12 19.5s-7-4.3-7-9.6A3.9 3.9 0 0 1 12 7.6a3.9 3.9 0 0 1 7 2.3c0 5.3-7 9.6-7 9.6z", title, sub, function0, q2.i_2.d(1746705315, new HomeScreenContent(this.context, this.healthEnabled, this.pendingRequest, this.status, this.viewModel, this.focusActions, (va.a_2) this.action), composer), false, null, composer, 24582, 96);
            ComponentsKt.Divider(0.0f, composer, 0, 1);
            String title2 = ComponentsKt.formatString("screen.title", new Pair[0], composer);
            String sub2;
            // Screen-time figures appear only when screenEnabled is true and a record exists. A
            // null count falls back to 0, e.g. a 95-minute record with count null gives n=0 and t
            // from formatMinutes(95).
            if (((Boolean) this.screenEnabled.getValue()).booleanValue() && this.screenTime.getValue() != null) {
                composer.V(1287037271);
                ScreenTimeRecord record = (ScreenTimeRecord) this.screenTime.getValue();
                Intrinsics.checkNotNull(record);
                String minutesText = DashboardKt.formatMinutes(record.minutes, composer);
                Pair timeArg = new Pair("t", minutesText);
                ScreenTimeRecord record2 = (ScreenTimeRecord) this.screenTime.getValue();
                Intrinsics.checkNotNull(record2);
                Integer num = record2.count;
                int count = num != null ? num.intValue() : 0;
                sub2 = ComponentsKt.formatString("screen.today", new Pair[]{timeArg, new Pair("n", Integer.valueOf(count))}, composer);
            } else {
                composer.V(1287040145);
                sub2 = ComponentsKt.formatString("screen.sub", new Pair[0], composer);
            }
            composer.p(false);
            ComponentsKt.SettingsItem("M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2", title2, sub2, null, q2.i_2.d(2126103244, new ComposeContent(this.context, (va.a_2) this.action, this.screenEnabled, this.pendingRequest, 8), composer), false, null, composer, 24582, 104);
            // The upload row and its divider are drawn only if health or screen time is enabled.
            // Both branches call V, and both are closed by the single p(false) below.
            if (!((Boolean) this.healthEnabled.getValue()).booleanValue() && !((Boolean) this.screenEnabled.getValue()).booleanValue()) {
                composer.V(1234669857);
            } else {
                composer.V(1244004267);
                ComponentsKt.Divider(0.0f, composer, 0, 1);
                String title3 = ComponentsKt.formatString("body.upload", new Pair[0], composer);
                String sub3 = ComponentsKt.formatString("body.uploadSub", new Pair[0], composer);
                ComponentsKt.SettingsItem("M7 18.5a4.5 4.5 0 0 1-.6-9 6 6 0 0 1 11.4 1.6A3.8 3.8 0 0 1 17.5 18.5z", title3, sub3, null, q2.i_2.d(-1304450776, new ContextComposable(this.context, this.uploadState, 2), composer), false, null, composer, 24582, 104);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
