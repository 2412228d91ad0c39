/*
 * Bundles many small two-argument callbacks into one class: the constructor stores three captured
 * objects and a kind number, and j switches on that kind to cast the captures and the two call
 * arguments and run one branch. Kinds 0 and 1 react to drag and scroll input. Kinds 2 through 17
 * emit settings, dashboard and widget UI, with the composer as the first argument and, in most of
 * them, the changed flags as the second. Any other kind wraps a fresh random key with a supplied
 * Cipher and stores it. Kinds 15, 16 and 17 run in private helpers, and because the captures never
 * change after construction, the kind alone decides how they must be typed.
 */
package e1;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.compose.foundation.layout.LayoutWeightElement;

import e2.g3_2;
import e2.i3_2;
import e2.w4_2;

import i2.s2_2;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import net.galverex.app.circle.CircleActivity;
import net.galverex.app.widget.StoreWidget;

import app.circle.CircleSettingsLambda;
import app.circle.CircleStyles;
import app.sync.FocusSessionRow;
import app.sync.GoalRow;
import app.sync.HomeWidgetRow;
import app.sync.WidgetRow;
import app.sync2.PlayItem;
import app.sync2.WidgetUi;
import app.ui3.HomeViewModel;
import app.ui3.ComponentsKt;
import app.ui3.EditorLinkAction;
import app.ui3.FeatureCatalog;
import app.ui3.FeatureSpec;
import app.ui3.FocusActions;
import app.ui3.Forest;
import app.ui3.ProfileTextStyles;
import app.ui3.RetryAction;
import app.ui3.SettingsNavigation;
import app.ui3.SheetActions;
import app.ui3.TaskListItem;
import app.ui3.WsColors;
import app.core.AuthManager;
import app.core.Language;
import app.core.UsageStats2;
import app.core.Util;
import app.ui.g0_2;
import app.ui.w1_2;
import app.ui.y1_2;
import app.vault.web.VaultResultBiCallback;

/**
 * Holds no state besides its four final fields, so one instance can be invoked repeatedly and
 * every call reads the same captures; a capture of the wrong type for the chosen kind fails with a
 * ClassCastException only when j runs.
 */
public final class a0_2 implements va.e_2 {

    /**
     * Selects the branch of j; values 0 to 17 have dedicated cases, and any other value, negatives
     * included, reaches the key-wrapping default.
     */
    public final int kind;
    /**
     * The three captures are typed only by the branch that reads them, and their order matters;
     * for example kind 8 expects two s2_2 holders followed by a WsColors.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Callers pick the kind that matches the order and types of the objects they pass, since
     * nothing here checks them.
     */
    public a0_2(Object captured1, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Behaves exactly like the four-argument constructor; the int placed before kind is not stored
     * anywhere.
     */
    public a0_2(Object captured1, Object captured2, Object captured3, int ignored, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Every branch, including the helpers, returns the Unit instance, so callers use j only for
     * its effects.
     */
    @Override
    public final Object j(Object first, Object second) {
        // These three values are read once and shared by the branches: companion is the base
        // modifier, empty is the marker that values read back from the composer are compared
        // against, and unit is the return value.
        u2.o_2 companion = u2.o_2.a;
        i2.v0_2 empty = i2.m_2.a;
        kotlin.Unit unit = ha.o_2.a;
        switch (this.kind) {
            case 0: {
                g0_2 node = (g0_2) this.captured1;
                wa.t_2 lastPosition = (wa.t_2) this.captured2;
                o3.d_2 velocityTracker = (o3.d_2) this.captured3;
                n3.s_2 change = (n3.s_2) first;
                a3.b_2 dragAmount = (a3.b_2) second;

                // position is obtained from the node through t3.f_2.u and compared with the value
                // stored by the previous call, which is how movement of the node between events is
                // detected.
                long position = t3.f_2.u(node).a(0L);
                // Compensates for the node itself moving during the drag
                if (!a3.b_2.b(position, lastPosition.J)) {
                    // moved is the difference between the new and old positions, combined into
                    // node.g0 through a3.b_2.e before anything else reads node.g0.
                    long moved = a3.b_2.d(position, lastPosition.J);
                    node.g0 = a3.b_2.e(node.g0, moved);
                }
                // Stored on every call, moved or not, so the next event compares against this
                // position instead of an older one.
                lastPosition.J = position;
                // Runs after the adjustment above, so the velocity tracker is fed the already
                // updated node.g0 together with the pointer change.
                c8.d0_2.e(velocityTracker, change, node.g0);
                ib.v_2 channel = node.d0;
                // When the node's channel field is null, the drag amount is dropped after velocity
                // tracking; otherwise each event sends a new o_2 built from dragAmount.a.
                if (channel != null) {
                    channel.l(new o_2(dragAmount.a));
                }
                return unit;
            }
            case 1: {
                wa.r_2 consumed = (wa.r_2) this.captured1;
                y1_2 scrollingLogic = (y1_2) this.captured2;
                w1_2 scope = (w1_2) this.captured3;
                float value = (Float) first;

                // consumed records how much of the running value has already been applied, so only
                // the remainder value - consumed.J is offered and the same distance is never
                // applied twice; with value 30 and consumed 10, 20 is offered.
                long delta = scrollingLogic.h(scrollingLogic.d(value - consumed.J));
                y1_2 logic = scope.a;
                float applied = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, delta, 1)));
                // Adds only what was actually applied, which can be less than offered: if 15 of
                // the 20 is applied, consumed becomes 25 and the next call offers the remaining 5
                // plus any new distance.
                consumed.J += applied;
                return unit;
            }
            case 2: {
                u2.r_2 modifier = (u2.r_2) this.captured1;
                u2.e_2 alignment = (u2.e_2) this.captured2;
                q2.d_2 content = (q2.d_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                // Kinds 2, 3 and 7 ignore the second argument, forward the three captures
                // unchanged and pass a fixed flags value built by i2.b_2.z.
                int changed = i2.b_2.z(3073);
                i1.c_2.a(modifier, alignment, content, composer, changed);
                return unit;
            }
            case 3: {
                u2.r_2 modifier = (u2.r_2) this.captured1;
                c2.i1_2 manager = (c2.i1_2) this.captured2;
                q2.d_2 content = (q2.d_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = i2.b_2.z(385);
                r1.k0_2.e(modifier, manager, content, composer, changed);
                return unit;
            }
            case 4: {
                va.a_2 startCheckout = (va.a_2) this.captured1;
                va.c_2 onResult = (va.c_2) this.captured2;
                List subs = (List) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                kotlin.text.Regex tag = CircleActivity.joinUrlRegex;
                // The same gate opens every UI branch: it receives bit 0 of changed and whether
                // the low two bits differ from 2, and when it returns false the branch only calls
                // Q and emits nothing new.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // A new click handler is built only when one of the three captures changed or
                    // the value read back is the empty marker; otherwise the object from an
                    // earlier pass is reused.
                    boolean invalidate = composer.f(startCheckout) | composer.f(onResult) | composer.h(subs);
                    Object onClick = composer.K();
                    if (invalidate || onClick == empty) {
                        onClick = new app.ui.ActionTask(startCheckout, onResult, subs, 7);
                        composer.g0(onClick);
                    }
                    // CircleStyles.buttonContent supplies the button content, while the handler is
                    // an ActionTask of kind 7 holding startCheckout, onResult and subs.
                    i3_2.f((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, CircleStyles.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                // planNames and selIds are parallel: the state at position i of selIds holds the
                // text for the i-th plan name, so selIds needs at least as many entries as
                // planNames or get throws.
                Iterable planNames = (List) this.captured1;
                WsColors colors = (WsColors) this.captured2;
                List selIds = (List) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                kotlin.text.Regex tag = CircleActivity.joinUrlRegex;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Opens one column around all plan rows; the steps that follow (Z, then k or
                    // j0 depending on composer.S, then w for measure policy, local map, key hash
                    // and modifier) recur for every nested layout in this class in the same order.
                    i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    i2.o1_2 localMap = composer.l();
                    u2.r_2 materialized = u2.a_2.c(composer, companion);
                    t3.j.I.getClass();
                    t3.a0_2 nodeFactory = t3.i_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, columnPolicy, t3.i_2.e);
                    i2.b_2.w(composer, localMap, t3.i_2.d);
                    t3.h_2 setKeyHash = t3.i_2.f;
                    // The key hash is written only when composer.S is set or the value read back
                    // differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                        Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                    }
                    i2.b_2.w(composer, materialized, t3.i_2.c);
                    // The loop body runs inside this V group, which the first p after the loop
                    // closes; the following p(true) closes the column opened above.
                    composer.V(1559147534);
                    int index = 0;
                    for (Object item : planNames) {
                        int nextIndex = index + 1;
                        // index is counted by hand and can only turn negative after int overflow,
                        // in which case the loop ends by throwing rather than reading selIds at a
                        // negative position.
                        if (index < 0) {
                            c8.d0_2.R();
                            throw null;
                        }
                        String planName = (String) item;
                        e4.k0_2 labelStyle = ProfileTextStyles.resolve(ProfileTextStyles.caption);
                        w4_2.b(planName, null, colors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, 4));
                        // Reads the current text of this plan's state on each pass, so edits made
                        // through the change handler below appear on the next pass.
                        String value = (String) ((i2.a1_2) selIds.get(index)).getValue();
                        e4.k0_2 pill = e4.k0_2.a(ProfileTextStyles.resolve(ProfileTextStyles.body), colors.textPrimary, 0L, null, null, 0L, null, 0L, null, 0,
                                16777214);
                        b3.k0_2 cursorBrush = new b3.k0_2(colors.textPrimary);
                        // The field's modifier fills the width, goes through gc.d_2.o with
                        // q1.e_2.a(10), takes the surface color through
                        // androidx.compose.foundation.a_2.a and is then padded by spacing, which
                        // is 12.
                        u2.r_2 clipped = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.c(companion,
                                1.0F), q1.e_2.a(10)), colors.surface, b3.f0_2.a);
                        float spacing = 12;
                        u2.r_2 paddedPlanPill = androidx.compose.foundation.layout.a_2.j(clipped, spacing);
                        // The change handler depends on both the list and the row position, so it
                        // is rebuilt when either changes; l1.r_2 is created with index and selIds.
                        boolean invalidate = composer.h(selIds) | composer.d(index);
                        Object onValueChange = composer.K();
                        if (invalidate || onValueChange == empty) {
                            onValueChange = new l1.r_2(index, 1, selIds);
                            composer.g0(onValueChange);
                        }
                        r1.h_2.a(value, (va.c_2) onValueChange, paddedPlanPill, false, pill, null, null, true, 0, 0, null, null, null,
                                cursorBrush, null, composer, 100663296, 0, 48856);
                        // Each plan block ends with a spacer of the same 12 used as padding, so
                        // the last block also leaves trailing space.
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, spacing));
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                prefs.ApiLevelSupplier launcher = (prefs.ApiLevelSupplier) this.captured1;
                CircleActivity circleActivity = (CircleActivity) this.captured2;
                i2.a1_2 mutableState = (i2.a1_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                kotlin.text.Regex tag = CircleActivity.joinUrlRegex;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // isChecked is read from the captured state on each pass, while the change
                    // handler is rebuilt only when launcher or circleActivity change; mutableState
                    // is passed into CircleSettingsLambda but is not part of that check.
                    boolean isChecked = (Boolean) mutableState.getValue();
                    boolean changedActivity = composer.h(launcher) | composer.h(circleActivity);
                    Object onCheckedChange = composer.K();
                    if (changedActivity || onCheckedChange == empty) {
                        onCheckedChange = new CircleSettingsLambda(launcher, circleActivity, mutableState, 1);
                        composer.g0(onCheckedChange);
                    }
                    ComponentsKt.ToggleSwitch(isChecked, (va.c_2) onCheckedChange, false, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                String label = (String) this.captured1;
                String value = (String) this.captured2;
                u2.r_2 modifier = (u2.r_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                // Passes label, value and modifier straight to LabeledValue with flags from
                // i2.b_2.z(1); the second argument is unused.
                app.ui3.DashboardKt.LabeledValue(label, value, modifier, composer, i2.b_2.z(1));
                return unit;
            }
            case 8: {
                s2_2 dashGoals = (s2_2) this.captured1;
                s2_2 dashSessions = (s2_2) this.captured2;
                WsColors colors = (WsColors) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The displayed progress of each goal is recomputed from the sessions list;
                    // row.progress is kept for metrics other than focus and sessions and serves as
                    // the focus value when the period has no sessions.
                    Iterator goals = ((List) dashGoals.getValue()).iterator();
                    int index = 0;
                    while (goals.hasNext()) {
                        Object next = goals.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            c8.d0_2.R();
                            throw null;
                        }
                        GoalRow row = (GoalRow) next;

                        // A divider precedes every goal except the first; both arms open a V group
                        // with different constants, and the shared p(false) below closes whichever
                        // one was opened.
                        if (index > 0) {
                            composer.V(841941386);
                            ComponentsKt.Divider(0.0F, composer, 0, 1);
                        } else {
                            composer.V(315965153);
                        }
                        composer.p(false);

                        Iterable sessions = (List) dashSessions.getValue();
                        // Start of the goal's period: today for day, the first of this month for
                        // month, and for any other value the Monday on or before today, so on a
                        // Wednesday it is two days earlier and on a Monday it is today.
                        LocalDate period = LocalDate.now();
                        int progress = row.progress;

                        String goalPeriod = row.period;
                        if (!wa.j.a(goalPeriod, "day")) {
                            if (wa.j.a(goalPeriod, "month")) {
                                period = period.withDayOfMonth(1);
                            } else {
                                period = period.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                            }
                        }
                        // startDate is the yyyy-MM-dd text from LocalDate.toString, and session
                        // days are compared to it as strings, which orders by date only when the
                        // session day strings use the same format.
                        String startDate = period.toString();
                        // Sessions on or after the start of the goal's period
                        ArrayList filtered = new ArrayList<>();
                        for (Object sessionObj : sessions) {
                            if (((FocusSessionRow) sessionObj).day.compareTo(startDate) >= 0) {
                                filtered.add(sessionObj);
                            }
                        }
                        // focus sums the minutes of the sessions in the period, sessions counts
                        // them, and any other metric leaves row.progress unchanged.
                        String goalMetric = row.metric;
                        if (wa.j.a(goalMetric, "focus")) {
                            int size = filtered.size();
                            int total = 0;
                            int position = 0;
                            while (position < size) {
                                Object sessionObj = filtered.get(position);
                                position++;
                                total += ((FocusSessionRow) sessionObj).minutes;
                            }
                            // With no session in the period the stored row.progress is kept unless
                            // it is below zero; otherwise the sum replaces it. Sessions of 25 and
                            // 40 minutes give 65, an empty period with stored progress 30 still
                            // shows 30, and a negative stored value or sum shows 0.
                            Integer fallback = progress;
                            if (!filtered.isEmpty()) {
                                fallback = null;
                            }
                            if (fallback != null) {
                                progress = fallback;
                            } else {
                                progress = 0;
                            }
                            if (total >= progress) {
                                progress = total;
                            }
                        } else if (wa.j.a(goalMetric, "sessions")) {
                            progress = filtered.size();
                        }

                        // Each goal becomes a column padded by 16 holding a row with title and
                        // count, an 8-unit spacer and a progress bar; the p(true) after the count
                        // closes the row and the one at the end closes the column.
                        u2.r_2 goalRow = androidx.compose.foundation.layout.a_2.j(companion, 16);
                        i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                        int hash1 = Long.hashCode(composer.T);
                        i2.o1_2 localMap = composer.l();
                        u2.r_2 materialized = u2.a_2.c(composer, goalRow);
                        t3.j.I.getClass();
                        t3.a0_2 nodeFactory = t3.i_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        t3.h_2 setMeasurePolicy = t3.i_2.e;
                        i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        t3.h_2 setLocalMap = t3.i_2.d;
                        i2.b_2.w(composer, localMap, setLocalMap);
                        t3.h_2 setKeyHash = t3.i_2.f;
                        if (composer.S || !wa.j.a(composer.K(), hash1)) {
                            Util.setupComposition(hash1, composer, hash1, setKeyHash);
                        }
                        t3.h_2 setModifier = t3.i_2.c;
                        i2.b_2.w(composer, materialized, setModifier);

                        // The inner row reuses nodeFactory and the setter references taken for the
                        // column, so both nodes go through the same setup steps.
                        i1.s0_2 spaceBetween = i1.q0_2.a(i1.i_2.a, u2.c_2.S, composer, 0);
                        int hashBalanced = Long.hashCode(composer.T);
                        i2.o1_2 localMap2 = composer.l();
                        u2.r_2 finalModifier = u2.a_2.c(composer, companion);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, spaceBetween, setMeasurePolicy);
                        i2.b_2.w(composer, localMap2, setLocalMap);
                        if (composer.S || !wa.j.a(composer.K(), hashBalanced)) {
                            Util.setupComposition(hashBalanced, composer, hashBalanced, setKeyHash);
                        }
                        i2.b_2.w(composer, finalModifier, setModifier);
                        String goalTitle = row.title;
                        e4.k0_2 textStyle = e4.k0_2.a(ProfileTextStyles.resolve(ProfileTextStyles.title), 0L, gc.l_2.x(15), null, null, 0L, null, 0L, null, 0,
                                16777213);
                        long textColor = colors.textPrimary;
                        // The weight check compares constants and cannot fail for 1.0, so the
                        // title always gets LayoutWeightElement and takes the row width left over
                        // by the count.
                        if (!(1.0F > 0.0)) {
                            j1.a_2.a("invalid weight; must be greater than zero");
                        }
                        w4_2.b(goalTitle, new LayoutWeightElement(1.0F, true), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                textStyle, composer, 0, 0, 65528);
                        // Shows the recomputed progress against the target, for example 65 / 120.
                        String dashboardSub = progress + " / " + row.target;
                        e4.k0_2 statusRow = ProfileTextStyles.resolve(ProfileTextStyles.caption);
                        w4_2.b(dashboardSub, null, colors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, statusRow, composer, 0, 0, 65530);
                        composer.p(true);
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, 8));
                        // The progress supplier depends on both the recomputed value and the row,
                        // so a new c2.a0_2 is created whenever either changes.
                        boolean invalidate = composer.d(progress) | composer.f(row);
                        Object progressLambda = composer.K();
                        if (invalidate || progressLambda == empty) {
                            progressLambda = new c2.a0_2(progress, row);
                            composer.g0(progressLambda);
                        }
                        va.a_2 goalProgress = (va.a_2) progressLambda;
                        u2.r_2 goalBarMod = gc.d_2.o(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(companion,
                                1.0F), 6), q1.e_2.a(3));
                        long goalBarFill = colors.accent;
                        long goalBarTrack = colors.outline;
                        // drawStopIndicator has no inputs and is created only when the value read
                        // back is the empty marker, so it is built once and then reused.
                        Object drawStopIndicator = composer.K();
                        if (drawStopIndicator == empty) {
                            drawStopIndicator = new app.processtext.ProcessTextQueryFunction(29);
                            composer.g0(drawStopIndicator);
                        }
                        // The bar is full width and 6 high through the d_2.c and d_2.d calls,
                        // shaped with q1.e_2.a(3), and drawn with the accent color over the
                        // outline color.
                        g3_2.b(goalProgress, goalBarMod, goalBarFill, goalBarTrack, 0, 0.0F, (va.c_2) drawStopIndicator, composer, 1572864, 48);
                        composer.p(true);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                Iterable modeIds = (List) this.captured1;
                Context context = (Context) this.captured2;
                FocusActions modesSettings = (FocusActions) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    int index = 0;
                    for (Object item : modeIds) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            c8.d0_2.R();
                            throw null;
                        }
                        String modeId = (String) item;
                        if (index > 0) {
                            composer.V(-1243954648);
                            ComponentsKt.Divider(60, composer, 6, 0);
                        } else {
                            composer.V(83647400);
                        }
                        composer.p(false);

                        // Each mode id is looked up in FeatureCatalog.catalog through ia.x_2.P and
                        // cast to FeatureSpec; its titles and subtitles arrays are indexed by the
                        // current language index, so each spec needs an entry for every index
                        // Language can return.
                        FeatureSpec spec = (FeatureSpec) ia.x_2.P(modeId, (Map) FeatureCatalog.catalog);
                        int langIdx = Language.getLanguageIndex(context);
                        String modeIcon = spec.icon;
                        String modeTitle = spec.titles[langIdx];
                        String modeSub = spec.subtitles[langIdx];

                        // The handler is rebuilt when modesSettings or the id changes; RetryAction
                        // of kind 2 receives the id, so each row gets its own handler.
                        boolean invalidate = composer.h(modesSettings) | composer.f(modeId);
                        Object onClick = composer.K();
                        if (invalidate || onClick == empty) {
                            onClick = new RetryAction(modesSettings, modeId, 2);
                            composer.g0(onClick);
                        }
                        ComponentsKt.SettingsItem(modeIcon, modeTitle, modeSub, (va.a_2) onClick, null, false, null, composer, 0, 112);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                WidgetRow widgetRow = (WidgetRow) this.captured1;
                FocusActions focusActions = (FocusActions) this.captured2;
                i2.a1_2 sheetState = (i2.a1_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The edit entry appears for every widget, rename is added only when
                    // widgetRow.type is basic, and delete always comes last after a divider.
                    String editLabel = ComponentsKt.formatString("widgets.edit", new ha.h_2[0], composer);
                    boolean invalidate = composer.f(widgetRow) | composer.h(focusActions);
                    Object openSheet = composer.K();
                    if (invalidate || openSheet == empty) {
                        openSheet = new EditorLinkAction(widgetRow, focusActions);
                        composer.g0(openSheet);
                    }
                    ComponentsKt.SettingsItem("M5 19h4l10-10-4-4L5 15zM13.5 6.5l4 4", editLabel, null, (va.a_2) openSheet, null, false, null, composer, 6,
                            116);
                    if (wa.j.a(widgetRow.type, "basic")) {
                        composer.V(1918912591);
                        ComponentsKt.Divider(60, composer, 6, 0);
                        String renameLabel = ComponentsKt.formatString("widgets.rename", new ha.h_2[0], composer);
                        // onRename and onDelete depend only on sheetState, which is not checked
                        // for change, so each is created once when the read-back value is the
                        // empty marker; they differ only in the int given to d2.j, 16 and 19.
                        Object onRename = composer.K();
                        if (onRename == empty) {
                            onRename = new d2.j(sheetState, 16);
                            composer.g0(onRename);
                        }
                        ComponentsKt.SettingsItem("M5 19h4l10-10-4-4L5 15zM13.5 6.5l4 4", renameLabel, null, (va.a_2) onRename, null, false, null,
                                composer, 3078, 116);
                    } else {
                        composer.V(1901563627);
                    }
                    composer.p(false);
                    ComponentsKt.Divider(60, composer, 6, 0);
                    String deleteLabel = ComponentsKt.formatString("widgets.delete", new ha.h_2[0], composer);
                    Object onDelete = composer.K();
                    if (onDelete == empty) {
                        onDelete = new d2.j(sheetState, 19);
                        composer.g0(onDelete);
                    }
                    ComponentsKt.SettingsItem("M5 7h14M10 11v6M14 11v6M6.5 7l1 12a1 1 0 0 0 1 1h7a1 1 0 0 0 1-1l1-12M9.5 7V4.5h5V7",
                            deleteLabel, null, (va.a_2) onDelete, null, true, null, composer, 199686, 84);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                FocusActions profileActions = (FocusActions) this.captured1;
                i2.a1_2 sheetState = (i2.a1_2) this.captured2;
                WsColors colors = (WsColors) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Opens the sheet through SheetActions of kind 0 with profileActions and
                    // sheetState, rebuilt only when profileActions changes; the button content is
                    // TaskListItem of kind 1 with the colors, wrapped by q2.i_2.d under a fixed
                    // key.
                    boolean changedActions = composer.h(profileActions);
                    Object onClick = composer.K();
                    if (changedActions || onClick == empty) {
                        onClick = new SheetActions(profileActions, sheetState, 0);
                        composer.g0(onClick);
                    }
                    i3_2.f((va.a_2) onClick, null, false, null, null, null, q2.i_2.d(374248052, new TaskListItem(colors, 1), composer),
                            composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                Context context = (Context) this.captured1;
                HomeViewModel aboutViewModel = (HomeViewModel) this.captured2;
                s2_2 usageState = (i2.a1_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The total adds db, images, widgets, pages and web, and the ellipsis is shown
                    // while usage is null or formatBytes returns null for that sum.
                    UsageStats2 usage = (UsageStats2) usageState.getValue();
                    String used;
                    if (usage == null || (used = AuthManager.formatBytes(usage.db + usage.images + usage.widgets
                            + usage.pages + usage.web)) == null) {
                        used = "\u2026";
                    }
                    String usedTitle = ComponentsKt.formatString("storage.used", new ha.h_2[]{new ha.h_2("s", used)}, composer);
                    String usedDetail;
                    if (usage == null) {
                        composer.V(-627636626);
                        composer.p(false);
                        usedDetail = null;
                    } else {
                        composer.V(-627636625);
                        // The detail line has four values and folds widgets and pages together
                        // under the w argument, so the byte counts behind the four values add up
                        // to the total shown above.
                        ha.h_2[] detailArgs = new ha.h_2[4];
                        String databaseSize = AuthManager.formatBytes(usage.db);
                        detailArgs[0] = new ha.h_2("db", databaseSize);
                        String imageSize = AuthManager.formatBytes(usage.images);
                        detailArgs[1] = new ha.h_2("img", imageSize);
                        String widgetSize = AuthManager.formatBytes(usage.widgets + usage.pages);
                        detailArgs[2] = new ha.h_2("w", widgetSize);
                        String webSize = AuthManager.formatBytes(usage.web);
                        detailArgs[3] = new ha.h_2("web", webSize);
                        usedDetail = ComponentsKt.formatString("storage.detail", detailArgs, composer);
                        composer.p(false);
                    }
                    ComponentsKt.SettingsItem("M4 7c0-1.7 3.6-3 8-3s8 1.3 8 3-3.6 3-8 3-8-1.3-8-3zM4 7v10c0 1.7 3.6 3 8 3s8-1.3 8-3V7M4 12c0 1.7 3.6 3 8 3s8-1.3 8-3",
                            usedTitle, usedDetail, null, null, false, null, composer, 6, 120);
                    ComponentsKt.Divider(0.0F, composer, 0, 1);
                    String clearTitle = ComponentsKt.formatString("storage.clear", new ha.h_2[0], composer);
                    String clearSub = ComponentsKt.formatString("storage.clearSub", new ha.h_2[0], composer);
                    // The clear handler is rebuilt when context or aboutViewModel change;
                    // usageState is also given to ActionTask of kind 16 but is not part of the
                    // check.
                    boolean invalidateAbout = composer.h(context) | composer.h(aboutViewModel);
                    Object onClear = composer.K();
                    if (invalidateAbout || onClear == empty) {
                        onClear = new app.ui.ActionTask(context, aboutViewModel, usageState, 16);
                        composer.g0(onClear);
                    }
                    ComponentsKt.SettingsItem(null, clearTitle, clearSub, (kotlin.jvm.functions.Function0) onClear, null, false, null, composer, 6, 112);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                Context context = (Context) this.captured1;
                FocusActions widgetActions = (FocusActions) this.captured2;
                s2_2 homeWidgets = (s2_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Widget ids come from AppWidgetManager for StoreWidget on every pass, not
                    // from homeWidgets; the placeholder entry is shown only when there are none,
                    // and the loop below then runs zero times.
                    int[] ids = AppWidgetManager.getInstance(context)
                            .getAppWidgetIds(new ComponentName(context, StoreWidget.class));
                    if (ids.length == 0) {
                        composer.V(-1506538601);
                        ComponentsKt.SettingsItem("M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2",
                                ComponentsKt.formatString("hw.none", new ha.h_2[0], composer), ComponentsKt.formatString("hw.noneLead", new ha.h_2[0], composer),
                                null, null, false, null, composer, 6, 120);
                    } else {
                        composer.V(534840225);
                    }
                    composer.p(false);
                    composer.V(-1506535623);
                    int index = 0;
                    for (int widgetId : ids) {
                        int nextIndex = index + 1;
                        if (index > 0) {
                            composer.V(-1092898062);
                            ComponentsKt.Divider(0.0F, composer, 0, 1);
                        } else {
                            composer.V(472665497);
                        }
                        composer.p(false);
                        // Linear search through homeWidgets for the row whose appWidgetId equals
                        // this id; match is left null when no row has it.
                        Iterator rows = ((List) homeWidgets.getValue()).iterator();
                        Object match;
                        do {
                            if (!rows.hasNext()) {
                                match = null;
                                break;
                            }
                            match = rows.next();
                        } while (((HomeWidgetRow) match).appWidgetId != widgetId);
                        HomeWidgetRow row = (HomeWidgetRow) match;
                        // Without a matching row, parseItems receives null and position 0 is used
                        // to pick the item.
                        List items = WidgetUi.parseItems(row != null ? row.playlist : null);
                        PlayItem selectedItem = (PlayItem) ia.m_2.l0(row != null ? row.index : 0, items);
                        String title;
                        // selectedItem may be null, and title can also end up null when a
                        // non-native item has no title; both cases fall back to the hw.emptyShort
                        // text below.
                        if (selectedItem == null) {
                            composer.V(480106643);
                            composer.p(false);
                            title = null;
                        } else {
                            composer.V(480106644);
                            // Items of kind native are shown with a localized string whose key
                            // w.q_2.d builds from the native. prefix and the item's ref; every
                            // other kind shows its stored title.
                            if (wa.j.a(selectedItem.kind, "native")) {
                                composer.V(687281020);
                                title = ComponentsKt.formatString(w.q_2.d("native.", selectedItem.ref), new ha.h_2[0], composer);
                                composer.p(false);
                            } else {
                                composer.V(687281995);
                                composer.p(false);
                                title = selectedItem.title;
                            }
                            composer.p(false);
                        }
                        if (title == null) {
                            composer.V(-1092887588);
                            title = ComponentsKt.formatString("hw.emptyShort", new ha.h_2[0], composer);
                        } else {
                            composer.V(-1092887836);
                        }
                        composer.p(false);
                        String subtitle;
                        // With more than one item the subtitle is the count text plus, when
                        // row.rotate is set, a middle dot and the rotate text, as for three
                        // rotating items; with one item or none it is the refresh interval, 30
                        // minutes when no row matched.
                        if (items.size() > 1) {
                            composer.V(-1092886230);
                            ha.h_2[] countArgs = new ha.h_2[1];
                            Integer count = items.size();
                            countArgs[0] = new ha.h_2("n", count);
                            String base = ComponentsKt.formatString("hw.playlistN", countArgs, composer);
                            String shuffle;
                            if (row != null && row.rotate) {
                                composer.V(-1092884224);
                                shuffle = " \u00b7 " + ComponentsKt.formatString("hw.rotate", new ha.h_2[0], composer);
                                composer.p(false);
                            } else {
                                composer.V(480355541);
                                composer.p(false);
                                shuffle = "";
                            }
                            subtitle = base + shuffle;
                        } else {
                            composer.V(-1092882978);
                            int refreshMinutes = row != null ? row.refreshMinutes : 30;
                            ha.h_2[] refreshArgs = new ha.h_2[1];
                            Integer minutes = refreshMinutes;
                            refreshArgs[0] = new ha.h_2("m", minutes);
                            subtitle = ComponentsKt.formatString("hw.refreshEvery", refreshArgs, composer);
                        }
                        composer.p(false);
                        // The click handler holds widgetId, so it is rebuilt when the id or
                        // widgetActions change.
                        boolean invalidate = composer.h(widgetActions) | composer.d(widgetId);
                        Object onClick = composer.K();
                        if (invalidate || onClick == empty) {
                            onClick = new c2.a0_2(widgetId, 3, widgetActions);
                            composer.g0(onClick);
                        }
                        ComponentsKt.SettingsItem("M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2",
                                title, subtitle, (va.a_2) onClick, null, false, null, composer, 6, 112);
                        index = nextIndex;
                    }
                    // Closes the group opened before the loop; the divider and the add entry
                    // follow however many widgets exist.
                    composer.p(false);
                    ComponentsKt.Divider(0.0F, composer, 0, 1);
                    String addTitle = ComponentsKt.formatString("hw.addNew", new ha.h_2[0], composer);
                    String addLead = ComponentsKt.formatString("hw.addNewLead", new ha.h_2[0], composer);
                    boolean changedActions = composer.h(widgetActions);
                    Object onAdd = composer.K();
                    if (changedActions || onAdd == empty) {
                        onAdd = new SettingsNavigation(widgetActions, 1);
                        composer.g0(onAdd);
                    }
                    ComponentsKt.SettingsItem("M12 5v14M5 12h14", addTitle, addLead, (va.a_2) onAdd, null, false, null, composer, 6, 112);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 14: {
                Context context = (Context) this.captured1;
                FocusActions backupActions = (FocusActions) this.captured2;
                s2_2 backup = (i2.a1_2) this.captured3;
                i2.s_2 composer = (i2.s_2) first;
                int changed = (Integer) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The toggle shows the backup state's value; the change handler, c2.d0_2 of
                    // kind 13, is built with context, backupActions and the state and rebuilt only
                    // when the first two change.
                    boolean booleanValue = (Boolean) backup.getValue();
                    boolean invalidate = composer.h(context) | composer.h(backupActions);
                    Object onCheckedChange = composer.K();
                    if (invalidate || onCheckedChange == empty) {
                        onCheckedChange = new c2.d0_2(context, backupActions, backup, 13);
                        composer.g0(onCheckedChange);
                    }
                    ComponentsKt.ToggleSwitch(booleanValue, (va.c_2) onCheckedChange, false, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 15:
                return renderActionButton(first, second);
            case 16:
                return renderCalendarList(first, second);
            case 17:
                return renderForestCard(first, second);
            default: {
                // Reached for any kind outside 0 to 17; first is the Cipher to use, or null, in
                // which case second carries the error text and is passed straight to the callback.
                VaultResultBiCallback cb = (VaultResultBiCallback) this.captured1;
                Context context = (Activity) this.captured2;
                String alias = (String) this.captured3;
                Cipher cipher = (Cipher) first;
                String error = (String) second;
                if (cipher == null) {
                    cb.j(null, error);
                } else {
                    // A fresh random key, stored wrapped as "iv.ciphertext" under the alias
                    byte[] key = new byte[32];
                    // A new key is generated on every call, so each successful call replaces any
                    // entry already stored under alias.
                    new SecureRandom().nextBytes(key);
                    try {
                        // Only the encrypted key and the IV, read from the cipher after doFinal,
                        // are persisted in the ws-vault-bio preferences opened in private mode
                        // (0); Base64 flag 2 is Android's NO_WRAP, so the stored text has no line
                        // breaks.
                        byte[] encrypted = cipher.doFinal(key);
                        SharedPreferences.Editor editor = context.getSharedPreferences("ws-vault-bio", 0).edit();
                        byte[] iv = cipher.getIV();
                        String ivB64 = Base64.encodeToString(iv, 2);
                        editor.putString(alias, ivB64 + "." + Base64.encodeToString(encrypted, 2)).apply();
                        // The callback gets the plain key as Base64 with a null error; this
                        // happens before the finally block clears the array, and the encoded
                        // string is separate from the array.
                        cb.j(Base64.encodeToString(key, 2), null);
                    } catch (Exception e) {
                        // Any exception inside the try, doFinal included, reports the fixed text
                        // failed together with a null key.
                        cb.j(null, "failed");
                    } finally {
                        // Runs on success and failure alike and overwrites all 32 bytes of the raw
                        // key array.
                        Arrays.fill(key, 0, 32, (byte) 0);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Kind 15 shows a confirm button unless the captured text equals unsupported, in which case
     * only an empty group is emitted; the handler is rebuilt only when actionButtonAction changes,
     * and editName goes into SheetActions of kind 1.
     */
    private final Object renderActionButton(Object first, Object second) {
        String actionButtonText = (String) this.captured1;
        FocusActions actionButtonAction = (FocusActions) this.captured2;
        i2.a1_2 editName = (i2.a1_2) this.captured3;
        i2.s_2 composer = (i2.s_2) first;
        int changed = (Integer) second;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            if (!wa.j.a(actionButtonText, "unsupported")) {
                composer.V(-1667824634);
                boolean invalidate = composer.h(actionButtonAction);
                Object onClick = composer.K();
                if (invalidate || onClick == i2.m_2.a) {
                    onClick = new SheetActions(actionButtonAction, editName, 1);
                    composer.g0(onClick);
                }
                i3_2.f((va.a_2) onClick, null, false, null, null, null, app.ui3.DashboardKt.confirmLabel, composer, 805306368, 510);
            } else {
                composer.V(-173039067);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }

    /**
     * Kind 16: an empty calendars list shows the phone.noCals text in the muted color; otherwise a
     * list whose modifier comes from d_2.f with 360 receives a content lambda built from the
     * calendars, the opener and the colors.
     */
    private final Object renderCalendarList(Object first, Object second) {
        List calendars = (List) this.captured1;
        WsColors colors = (WsColors) this.captured2;
        s2.q_2 onOpenCalendar = (s2.q_2) this.captured3;
        i2.s_2 composer = (i2.s_2) first;
        int changed = (Integer) second;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            if (calendars.isEmpty()) {
                composer.V(-1560613159);
                w4_2.b(ComponentsKt.formatString("phone.noCals", new ha.h_2[0], composer), null, colors.textMuted, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066);
            } else {
                composer.V(-1560610741);
                u2.r_2 listModifier = androidx.compose.foundation.layout.d_2.f(u2.o_2.a, 0.0F, 360, 1);
                // onOpenCalendar is placed in the content lambda but is left out of the change
                // check, so a new opener alone does not rebuild the lambda.
                boolean invalidate = composer.h(calendars) | composer.f(colors);
                Object content = composer.K();
                if (invalidate || content == i2.m_2.a) {
                    content = new c2.d0_2(calendars, onOpenCalendar, colors, 12);
                    composer.g0(content);
                }
                ya.a_2.d(listModifier, null, null, null, null, null, false, null, (va.c_2) content, composer, 6, 510);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }

    /**
     * Kind 17 builds a full-width clickable row padded by 16 that holds a 56-unit badge box, a
     * 14-unit spacer, a weighted column of text and a trailing PathIcon; a tap anywhere on the row
     * runs SettingsNavigation of kind 4.
     */
    private final Object renderForestCard(Object first, Object second) {
        FocusActions forestActions = (FocusActions) this.captured1;
        WsColors colors = (WsColors) this.captured2;
        s2_2 dashForest = (s2_2) this.captured3;
        i2.s_2 composer = (i2.s_2) first;
        int changed = (Integer) second;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            u2.o_2 companion = u2.o_2.a;
            u2.r_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
            b4.h_2 role = new b4.h_2(0);
            boolean changedActions = composer.h(forestActions);
            Object navigateToSettings = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            if (changedActions || navigateToSettings == empty) {
                navigateToSettings = new SettingsNavigation(forestActions, 4);
                composer.g0(navigateToSettings);
            }
            // The padding value 16 is passed to PathIcon again at the end, so changing it affects
            // both places.
            u2.r_2 clickable = androidx.compose.foundation.a_2.c(modifierFillMaxWidth, false, null, role, (va.a_2) navigateToSettings, 11);
            float padding = 16;
            u2.r_2 modifierPadding = androidx.compose.foundation.layout.a_2.j(clickable, padding);
            u2.i_2 vertical = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, vertical, composer, 48);
            int compoundHash = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, modifierPadding);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), compoundHash)) {
                Util.setupComposition(compoundHash, composer, compoundHash, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);

            // The badge color depends on colors.dark, choosing one of two fixed values through
            // b3.f0_2.d.
            u2.r_2 badgeModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(companion, 56),
                    q1.e_2.a), b3.f0_2.d(colors.dark ? 4280171046L : 4293326058L), b3.f0_2.a);
            r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.N, false);
            int boxHash = Long.hashCode(composer.T);
            i2.o1_2 boxLocalMap = composer.l();
            u2.r_2 boxModifier = u2.a_2.c(composer, badgeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, boxPolicy, setMeasurePolicy);
            i2.b_2.w(composer, boxLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), boxHash)) {
                Util.setupComposition(boxHash, composer, boxHash, setKeyHash);
            }
            i2.b_2.w(composer, boxModifier, setModifier);
            w4_2.b("\ud83c\udf33", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, ProfileTextStyles.resolve(ProfileTextStyles.display), composer, 6, 0, 65534);
            composer.p(true);
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(companion, 14));
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocalMap = composer.l();
            u2.r_2 columnModifier = u2.a_2.c(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            i2.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setKeyHash);
            }
            i2.b_2.w(composer, columnModifier, setModifier);
            // A null forest value shows the empty title and hint; otherwise the column shows
            // today's count against the daily maximum, a bar driven by s2.u_2 of kind 2, and the
            // totals for trees, balance and streak.
            Forest forest = (Forest) dashForest.getValue();
            if (forest == null) {
                composer.V(339377518);
                String emptyTitle = ComponentsKt.formatString("forest.empty", new ha.h_2[0], composer);
                e4.k0_2 titleStyle = ProfileTextStyles.resolve(ProfileTextStyles.title);
                w4_2.b(emptyTitle, null, colors.textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                String emptySub = ComponentsKt.formatString("forest.emptySub", new ha.h_2[0], composer);
                e4.k0_2 subStyle = ProfileTextStyles.resolve(ProfileTextStyles.caption);
                w4_2.b(emptySub, null, colors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, subStyle, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.V(339594177);
                ha.h_2[] countArgs = new ha.h_2[2];
                Integer today = forest.today;
                countArgs[0] = new ha.h_2("n", today);
                Integer dailyMax = forest.perDay;
                countArgs[1] = new ha.h_2("max", dailyMax);
                String todayText = ComponentsKt.formatString("forest.today", countArgs, composer);
                e4.k0_2 titleStyle = ProfileTextStyles.resolve(ProfileTextStyles.title);
                w4_2.b(todayText, null, colors.textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                float gap = 6;
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, gap));
                // The progress supplier captures the forest object and is rebuilt only when that
                // object changes.
                boolean changedForest = composer.f(forest);
                Object progress = composer.K();
                if (changedForest || progress == empty) {
                    progress = new s2.u_2(2, forest);
                    composer.g0(progress);
                }
                g3_2.b((va.a_2) progress,
                        gc.d_2.o(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(companion,
                        1.0F), gap), q1.e_2.a(99)), b3.f0_2.d(colors.dark ? 4283220590L : 4281245264L), colors.surface, 0, 0.0F, null,
                        composer, 0, 112);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(companion, gap));
                ha.h_2[] statsArgs = new ha.h_2[3];
                Integer trees = forest.count;
                statsArgs[0] = new ha.h_2("trees", trees);
                Integer balance = forest.balance;
                statsArgs[1] = new ha.h_2("balance", balance);
                Integer streak = forest.streak;
                statsArgs[2] = new ha.h_2("streak", streak);
                String stats = ComponentsKt.formatString("forest.stats", statsArgs, composer);
                e4.k0_2 statsStyle = ProfileTextStyles.resolve(ProfileTextStyles.caption);
                w4_2.b(stats, null, colors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, statsStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // Closes the text column; the p(true) after the icon closes the outer row, and the one
            // after the emoji closed the badge box, matching the three node openings above.
            composer.p(true);
            ComponentsKt.PathIcon("M9 6l6 6-6 6", colors.iconTint, padding, null, false, composer, 390, 24);
            composer.p(true);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
