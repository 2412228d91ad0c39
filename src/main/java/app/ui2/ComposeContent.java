/*
 * Builds one of nine composable bodies, or one row-toggle callback, from four stored arguments and
 * an integer tag. j(p1, p2) switches on the tag, casts the arguments to the types that branch
 * expects, and returns unit from every branch. Outside tag 5, p1 is cast to the composer, and the
 * branches that test N also read p2 as an Integer; tag 5 instead receives a CatalogRow and a
 * Boolean. The constructor used decides which argument lands in which slot, so constructor and tag
 * must agree with the branch's casts or j throws ClassCastException. Click handlers are rebuilt
 * only when a checked input reports a change or K returns empty; otherwise the object K returns is
 * used.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.callbacks.WidgetUpdateCallback;
import app.circle.CircleLeaveReportBlockLambda;
import app.circle.Member;
import app.circle.Space;
import app.dispatch2.ForegroundActionTask;
import app.dispatch2.SwitchAction;
import app.dispatch2.ToggleAction;
import app.sync.CatalogRow;
import app.sync.TaskRow;
import app.ui.ActionTask;
import app.ui3.ComponentsKt;
import app.ui3.ContextComposable;
import app.ui3.DashboardKt;
import app.ui3.FocusActions;
import app.ui3.HapticFeedbackHelper;
import app.ui3.HomeViewModel;
import app.ui3.NavigateAction;
import app.ui3.ProfileTextStyles;
import app.ui3.SettingsNavigation;
import app.ui3.WsColors;

import e2.i3_2;
import e2.w4_2;

import i2.o1_2;
import i2.s2_2;

import net.galverex.app.circle.CircleActivity;

// Shared composable lambdas, selected by tag
public final class ComposeContent implements va.e_2 {
   /**
    * Selects the branch in j: values 0 to 8 have their own case, and any other value falls to the
    * default case.
    */
   public final int tag;
   /**
    * The four slots are untyped and each branch casts them differently; for example, arg1 is a
    * va.a_2 for tag 0 but a WsColors for tag 1.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * Stores action in arg1 and context in arg2, the order that tag 8 and the default branch cast
    * them back in; value goes to arg3 and state to arg4.
    */
   public ComposeContent(Context context, va.a_2 action, Object value, i2.a1_2 state, int tag) {
      this.tag = tag;
      this.arg2 = context;
      this.arg1 = action;
      this.arg3 = value;
      this.arg4 = state;
   }

   /**
    * Stores the arguments in the order given, so callers must pass them in the order the chosen
    * tag's branch casts them.
    */
   public ComposeContent(Object first, Object second, Object third, Object fourth, int tag) {
      this.tag = tag;
      this.arg1 = first;
      this.arg2 = second;
      this.arg3 = third;
      this.arg4 = fourth;
   }

   /**
    * Always stores tag 6, whatever tag is passed, so j runs the detail-screen branch; onBack goes
    * to arg1 and the other three fill arg2 to arg4.
    */
   public ComposeContent(HomeViewModel viewModel, FocusActions actions, CatalogRow row, va.a_2 onBack, int tag) {
      this.tag = 6;
      this.arg2 = viewModel;
      this.arg3 = actions;
      this.arg4 = row;
      this.arg1 = onBack;
   }

   /**
    * Always stores tag 0 and ignores the tag argument, so j hands these four values straight to
    * LayoutHost.layout.
    */
   public ComposeContent(va.a_2 itemProvider, u2.r_2 modifier, LayoutState state, MeasureFunction measurePolicy, int tag) {
      this.tag = 0;
      this.arg1 = itemProvider;
      this.arg2 = modifier;
      this.arg3 = state;
      this.arg4 = measurePolicy;
   }

   @Override
   public final Object j(Object p1, Object p2) {
      int tag = this.tag;
      u2.o_2 modifier = u2.o_2.a;
      // Compared with the result of composer.K in each branch; an equal value makes the branch
      // build a fresh handler even when no checked input changed.
      i2.v0_2 empty = i2.m_2.a;
      kotlin.Unit unit = ha.o_2.a;
      Object fourth = this.arg4;
      Object third = this.arg3;
      Object first = this.arg1;
      Object second = this.arg2;
      switch (tag) {
         case 0: {
            va.a_2 itemProvider = (va.a_2) first;
            u2.r_2 layoutModifier = (u2.r_2) second;
            LayoutState state = (LayoutState) third;
            MeasureFunction measurePolicy = (MeasureFunction) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            // Uses only p1 as the composer, together with i2.b_2.z(1); p2 is not read in this
            // branch.
            LayoutHost.layout(itemProvider, layoutModifier, state, measurePolicy, composer, i2.b_2.z(1));
            return unit;
         }
         case 1: {
            WsColors colors = (WsColors) first;
            CircleActivity activity = (CircleActivity) second;
            Space space = (Space) third;
            i2.a1_2 state = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            // When N returns false, the branch calls Q and emits nothing else. The second argument
            // is false only when the low two bits of changed equal 2: changed 2 or 6 gives false,
            // while 0, 1 and 3 give true.
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
               // Hash of composer.T, compared below with what K returns to decide whether
               // setupComposition has to run.
               int keyHash = Long.hashCode(composer.T);
               o1_2 locals = composer.l();
               u2.r_2 columnModifier = u2.a_2.c(composer, modifier);
               t3.a0_2 factory = t3.i_2.b;
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               i2.b_2.w(composer, columnPolicy, t3.i_2.e);
               i2.b_2.w(composer, locals, t3.i_2.d);
               t3.h_2 setKeyHash = t3.i_2.f;
               // Runs setupComposition when S is set, or when wa.j.a finds that the value from K
               // differs from keyHash; an unchanged hash skips the call.
               if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                  app.core.Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
               }
               i2.b_2.w(composer, columnModifier, t3.i_2.c);
               // Three full-width clickable rows follow, leave, report and block, each with 12
               // vertical padding; block is drawn in colors.danger and the other two in
               // colors.text.
               String leaveText = ComponentsKt.formatString("circle.leave", new ha.h_2[0], composer);
               e4.k0_2 itemStyle = ProfileTextStyles.item;
               e4.k0_2 leaveStyle = ProfileTextStyles.applyStyle(itemStyle);
               long leaveColor = colors.text;
               u2.r_2 leaveWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
               // The non-short-circuit | makes both h calls run every time, even when the first
               // already reports a change; every handler below uses the same pattern.
               boolean leaveChanged = composer.h(activity) | composer.h(space);
               Object onLeave = composer.K();
               if (leaveChanged || onLeave == empty) {
                  // The final argument picks the action: 0 here, 1 for report and 2 for block,
                  // while activity, space and state are shared by all three.
                  onLeave = new CircleLeaveReportBlockLambda(activity, space, state, 0);
                  composer.g0(onLeave);
               }
               u2.r_2 leaveClickable = androidx.compose.foundation.a_2.c(leaveWidth, false, null, null, (va.a_2) onLeave, 15);
               float verticalPadding = 12;
               w4_2.b(leaveText, androidx.compose.foundation.layout.a_2.l(leaveClickable, 0.0F, verticalPadding, 1), leaveColor, 0L, 0L, null, null,
                     0L, 0, false, 0, 0, leaveStyle, composer, 0, 0, 65528);
               String reportText = ComponentsKt.formatString("circle.report", new ha.h_2[0], composer);
               e4.k0_2 reportStyle = ProfileTextStyles.applyStyle(itemStyle);
               long reportColor = colors.text;
               u2.r_2 reportWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
               boolean reportChanged = composer.h(activity) | composer.h(space);
               Object onReport = composer.K();
               if (reportChanged || onReport == empty) {
                  onReport = new CircleLeaveReportBlockLambda(activity, space, state, 1);
                  composer.g0(onReport);
               }
               w4_2.b(reportText,
                     androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(reportWidth, false,
                     null, null, (va.a_2) onReport, 15), 0.0F, verticalPadding, 1), reportColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                     reportStyle, composer, 0, 0, 65528);
               String blockText = ComponentsKt.formatString("circle.block", new ha.h_2[0], composer);
               e4.k0_2 blockStyle = ProfileTextStyles.applyStyle(itemStyle);
               long blockColor = colors.danger;
               u2.r_2 blockWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
               boolean blockChanged = composer.h(activity) | composer.h(space);
               Object onBlock = composer.K();
               if (blockChanged || onBlock == empty) {
                  onBlock = new CircleLeaveReportBlockLambda(activity, space, state, 2);
                  composer.g0(onBlock);
               }
               w4_2.b(blockText,
                     androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(blockWidth, false,
                     null, null, (va.a_2) onBlock, 15), 0.0F, verticalPadding, 1), blockColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                     blockStyle, composer, 0, 0, 65528);
               // A caption under the three rows, in colors.textMuted and with no click handler.
               String leaveLead = ComponentsKt.formatString("circle.leaveLead", new ha.h_2[0], composer);
               e4.k0_2 leadStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.caption);
               w4_2.b(leaveLead, null, colors.textMuted, 0L, 0L, null, null, 0L, 0, false, 0, 0, leadStyle, composer, 0, 0, 65530);
               composer.p(true);
            } else {
               composer.Q();
            }
            return unit;
         }
         case 2: {
            WsColors colors = (WsColors) first;
            CircleActivity activity = (CircleActivity) second;
            Member member = (Member) third;
            Space space = (Space) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Two chips follow: a chat action on colors.surface, and a nudge on colors.accent
               // whose text uses colors.onAccent.
               String actionText = ComponentsKt.formatString("chat.action", new ha.h_2[0], composer);
               e4.k0_2 chipStyle = ProfileTextStyles.chip;
               e4.k0_2 actionStyle = ProfileTextStyles.applyStyle(chipStyle);
               long actionColor = colors.text;
               // Only the action chip starts from this padded modifier; the nudge chip's
               // background below is built on the plain modifier.
               u2.r_2 padded = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 8, 0.0F, 11);
               float radius = 999;
               u2.r_2 clipped = gc.d_2.o(padded, q1.e_2.a(radius));
               long actionBackground = colors.surface;
               b3.e0_2 rectangle = b3.f0_2.a;
               u2.r_2 withBackground = androidx.compose.foundation.a_2.a(clipped, actionBackground, rectangle);
               // activity is checked with h and member with f; a change in either rebuilds the
               // SwitchAction made from 11, activity and member.
               boolean actionChanged = composer.h(activity) | composer.f(member);
               Object onAction = composer.K();
               if (actionChanged || onAction == empty) {
                  onAction = new SwitchAction(11, activity, member);
                  composer.g0(onAction);
               }
               u2.r_2 actionClickable = androidx.compose.foundation.a_2.c(withBackground, false, null, null, (va.a_2) onAction, 15);
               float horizontalPadding = 14;
               float verticalPadding = 7;
               w4_2.b(actionText, androidx.compose.foundation.layout.a_2.k(actionClickable, horizontalPadding, verticalPadding), actionColor, 0L, 0L, null, null, 0L, 0,
                     false, 0, 0, actionStyle, composer, 0, 0, 65528);
               String nudgeText = ComponentsKt.formatString("circle.nudge", new ha.h_2[0], composer);
               e4.k0_2 nudgeStyle = ProfileTextStyles.applyStyle(chipStyle);
               long nudgeColor = colors.onAccent;
               u2.r_2 nudgeBackground = androidx.compose.foundation.a_2.a(gc.d_2.o(modifier, q1.e_2.a(radius)), colors.accent, rectangle);
               // The nudge chip is clickable only while no request is loading. The value is
               // read each time this branch runs.
               boolean nudgeEnabled = !(Boolean) activity.loading.getValue();
               boolean nudgeChanged = composer.h(activity) | composer.h(space) | composer.f(member);
               Object onNudge = composer.K();
               if (nudgeChanged || onNudge == empty) {
                  // Rebuilt when activity, space or member changes; the ActionTask holds all three
                  // plus the constant 9.
                  onNudge = new ActionTask(activity, space, member, 9);
                  composer.g0(onNudge);
               }
               // The action chip's clickable gets false as its second argument, while this one
               // gets nudgeEnabled.
               w4_2.b(nudgeText,
                     androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.c(nudgeBackground, nudgeEnabled,
                     null, null, (va.a_2) onNudge, 14), horizontalPadding, verticalPadding), nudgeColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, nudgeStyle,
                     composer, 0, 0, 65528);
            } else {
               composer.Q();
            }
            return unit;
         }
         case 3: {
            // Tag 3 draws a single button labelled DashboardKt.confirmLabel.
            HomeViewModel viewModel = (HomeViewModel) first;
            TaskRow task = (TaskRow) second;
            i2.a1_2 state = (i2.a1_2) third;
            i2.a1_2 otherState = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Only viewModel and task are checked; state and otherState go into the
               // ForegroundActionTask when it is built and are not compared afterwards.
               boolean argsChanged = composer.h(viewModel) | composer.f(task);
               Object onClick = composer.K();
               if (argsChanged || onClick == empty) {
                  ForegroundActionTask action = new ForegroundActionTask(viewModel, task, state, otherState, 3);
                  composer.g0(action);
                  onClick = action;
               }
               i3_2.f((va.a_2) onClick, null, false, null, null, null, DashboardKt.confirmLabel, composer, 805306368, 510);
            } else {
               composer.Q();
            }
            return unit;
         }
         case 4: {
            i2.a1_2 pinState = (i2.a1_2) first;
            WsColors colors = (WsColors) second;
            i2.a1_2 sheetState = (i2.a1_2) third;
            i2.a1_2 targetState = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // A vertically centered row holds three things in order: a column with title and
               // lead text, an element sized through d_2.n with 12, and the pin button.
               u2.i_2 centerVertically = u2.c_2.T;
               i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               o1_2 rowLocals = composer.l();
               u2.r_2 rowModifier = u2.a_2.c(composer, modifier);
               t3.a0_2 factory = t3.i_2.b;
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               t3.h_2 setPolicy = t3.i_2.e;
               i2.b_2.w(composer, rowPolicy, setPolicy);
               t3.h_2 setLocals = t3.i_2.d;
               i2.b_2.w(composer, rowLocals, setLocals);
               t3.h_2 setKeyHash = t3.i_2.f;
               if (composer.S || !wa.j.a(composer.K(), rowKeyHash)) {
                  app.core.Util.setupComposition(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               t3.h_2 setModifier = t3.i_2.c;
               i2.b_2.w(composer, rowModifier, setModifier);
               if (!(1.0F > 0.0)) {
                  j1.a_2.a("invalid weight; must be greater than zero");
               }
               // Weight 1 with fill set lets the text column take the row's remaining width, so
               // the pin button keeps its own size.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
               int columnKeyHash = Long.hashCode(composer.T);
               o1_2 columnLocals = composer.l();
               // The column's modifier is built from the weight element, unlike the row's, which
               // starts from the plain modifier.
               u2.r_2 columnModifier = u2.a_2.c(composer, weight);
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               i2.b_2.w(composer, columnPolicy, setPolicy);
               i2.b_2.w(composer, columnLocals, setLocals);
               if (composer.S || !wa.j.a(composer.K(), columnKeyHash)) {
                  app.core.Util.setupComposition(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               i2.b_2.w(composer, columnModifier, setModifier);
               String title = ComponentsKt.formatString("home.firstPin", new ha.h_2[0], composer);
               e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.title);
               w4_2.b(title, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
               String lead = ComponentsKt.formatString("home.firstPinLead", new ha.h_2[0], composer);
               e4.k0_2 leadStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.caption);
               w4_2.b(lead, null, colors.textMuted, 0L, 0L, null, null, 0L, 0, false, 0, 0, leadStyle, composer, 0, 0, 65530);
               composer.p(true);
               i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(modifier, 12));
               String pinText = ComponentsKt.formatString("widgets.pin", new ha.h_2[0], composer);
               // Only pinState is checked with f; sheetState and targetState are captured when the
               // ActionTask is built with 12.
               boolean pinChanged = composer.f(pinState);
               Object onPin = composer.K();
               if (pinChanged || onPin == empty) {
                  onPin = new ActionTask(sheetState, pinState, targetState, 12);
                  composer.g0(onPin);
               }
               ComponentsKt.iconButton(pinText, (va.a_2) onPin, null, null,
                     "M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2",
                     false, 0.0F, composer, 24576, 108);
               composer.p(true);
            } else {
               composer.Q();
            }
            return unit;
         }
         case 5: {
            // Tag 5 is not composable: p1 is the toggled CatalogRow and p2 its new checked value,
            // and the work is handed to viewModel.withWidget under the row's id.
            HomeViewModel viewModel = (HomeViewModel) first;
            s2.t_2 toggles = (s2.t_2) second;
            HapticFeedbackHelper haptics = (HapticFeedbackHelper) third;
            FocusActions actions = (FocusActions) fourth;
            CatalogRow row = (CatalogRow) p1;
            boolean checked = (Boolean) p2;
            // WidgetUpdateCallback receives toggles, the row, haptics, the checked value and
            // actions, and withWidget receives the callback together with row.id.
            viewModel.withWidget(row.id, new WidgetUpdateCallback(toggles, row, haptics, checked, actions));
            return unit;
         }
         case 6: {
            // Slots follow the third constructor: onBack is in arg1 and the rest are in arg2 to
            // arg4; p2 is not read.
            HomeViewModel viewModel = (HomeViewModel) second;
            FocusActions actions = (FocusActions) third;
            CatalogRow row = (CatalogRow) fourth;
            va.a_2 onBack = (va.a_2) first;
            i2.s_2 composer = (i2.s_2) p1;
            DashboardKt.DetailScreen(viewModel, actions, row, onBack, composer, i2.b_2.z(3073));
            return unit;
         }
         case 7: {
            FocusActions actions = (FocusActions) first;
            HomeViewModel viewModel = (HomeViewModel) second;
            Context context = (Context) third;
            i2.a1_2 telemetryState = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Tag 7 lays out five settings rows separated by dividers, in this order: version
               // with update check, page, help, privacy and telemetry.
               HapticFeedbackHelper haptics = ComponentsKt.rememberViewState(composer);
               // The only formatString call here with an argument pair; every other call passes an
               // empty array.
               String version = ComponentsKt.formatString("about.version", new ha.h_2[]{new ha.h_2("v", "1.9.0")}, composer);
               String check = ComponentsKt.formatString("about.check", new ha.h_2[0], composer);
               boolean actionsChanged = composer.h(actions);
               Object checkUpdate = composer.K();
               if (actionsChanged || checkUpdate == empty) {
                  // A reference bound to actions that names FocusActions.checkUpdate; it becomes
                  // the row's onCheck, separate from onUpdate.
                  checkUpdate = new c.c0_2(0, actions, FocusActions.class, "checkUpdate", "checkUpdate()V", 0, 0, 11);
                  composer.g0(checkUpdate);
               }
               va.a_2 onCheck = (va.a_2) checkUpdate;
               // onUpdate depends on haptics, actions and viewModel; haptics comes from
               // rememberViewState earlier in this same branch.
               boolean updateChanged = composer.h(haptics) | composer.h(actions) | composer.h(viewModel);
               Object onUpdate = composer.K();
               if (updateChanged || onUpdate == empty) {
                  onUpdate = new ActionTask(haptics, actions, viewModel, 17);
                  composer.g0(onUpdate);
               }
               // Only this row gets a second text with onCheck and a handler in its last handler
               // slot; the rows below pass null in both places.
               ComponentsKt.settingsRow("M12 4.5v10M8 10.5l4 4 4-4M5 19.5h14", version, check, onCheck, null, false, (va.a_2) onUpdate, composer, 6, 48);
               ComponentsKt.divider(0.0F, composer, 0, 1);
               String page = ComponentsKt.formatString("about.page", new ha.h_2[0], composer);
               boolean pageChanged = composer.h(actions) | composer.h(context);
               Object onPage = composer.K();
               if (pageChanged || onPage == empty) {
                  // NavigateAction with 4 serves the page row; the help row below uses 0 with the
                  // same context and actions.
                  onPage = new NavigateAction(4, context, actions);
                  composer.g0(onPage);
               }
               ComponentsKt.settingsRow("M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2",
                     page, null, (va.a_2) onPage, null, false, null, composer, 6, 116);
               ComponentsKt.divider(0.0F, composer, 0, 1);
               String help = ComponentsKt.formatString("about.help", new ha.h_2[0], composer);
               boolean helpChanged = composer.h(actions) | composer.h(context);
               Object onHelp = composer.K();
               if (helpChanged || onHelp == empty) {
                  onHelp = new NavigateAction(0, context, actions);
                  composer.g0(onHelp);
               }
               ComponentsKt.settingsRow("M12 20a8 8 0 1 0 0-16 8 8 0 0 0 0 16zM9.6 9.5a2.5 2.5 0 1 1 3.4 2.3c-.6.3-1 .8-1 1.5v.5M12 16.6h.01",
                     help, null, (va.a_2) onHelp, null, false, null, composer, 6, 116);
               ComponentsKt.divider(0.0F, composer, 0, 1);
               String privacy = ComponentsKt.formatString("me.privacy", new ha.h_2[0], composer);
               boolean privacyChanged = composer.h(actions);
               Object onPrivacy = composer.K();
               if (privacyChanged || onPrivacy == empty) {
                  // SettingsNavigation with 0 is rebuilt only when actions changes, because
                  // context is not captured here.
                  onPrivacy = new SettingsNavigation(actions, 0);
                  composer.g0(onPrivacy);
               }
               ComponentsKt.settingsRow("M12 3.5l7 3v5.2c0 4.3-3 7.6-7 8.8-4-1.2-7-4.5-7-8.8V6.5z", privacy, null, (va.a_2) onPrivacy,
                     null, false, null, composer, 6, 116);
               ComponentsKt.divider(0.0F, composer, 0, 1);
               // The telemetry row has no click action. In the slot the other rows leave null, it
               // gets the telemetry switch built from a ContextComposable over context and telemetryState.
               ComponentsKt.settingsRow(null, ComponentsKt.formatString("me.telemetry", new ha.h_2[0], composer),
                     ComponentsKt.formatString("me.telemetrySub", new ha.h_2[0], composer), null,
                     q2.i_2.d(384079438, new ContextComposable(context, telemetryState, 0), composer), false, null, composer, 24582, 104);
            } else {
               composer.Q();
            }
            return unit;
         }
         case 8: {
            // Slots follow the first constructor: onChanged is in arg1, context in arg2, the
            // checked state in arg3 and state in arg4.
            Context context = (Context) second;
            va.a_2 onChanged = (va.a_2) first;
            s2_2 checkedState = (i2.a1_2) third;
            i2.a1_2 state = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Read on every run, so the toggle shows the current value of checkedState.
               boolean checked = (Boolean) checkedState.getValue();
               // Only context and onChanged are checked; checkedState and state are captured when
               // the ToggleAction is built with 7.
               boolean argsChanged = composer.h(context) | composer.f(onChanged);
               Object onToggle = composer.K();
               if (argsChanged || onToggle == empty) {
                  ToggleAction action = new ToggleAction(context, onChanged, checkedState, state, 7);
                  composer.g0(action);
                  onToggle = action;
               }
               // onToggle is cast to va.c_2 here, rather than the va.a_2 used for click handlers
               // in the other branches.
               ComponentsKt.toggle(checked, (va.c_2) onToggle, false, composer, 0, 4);
            } else {
               composer.Q();
            }
            return unit;
         }
         default: {
            // The default case covers any tag not listed, 9 and up or negative, and draws one
            // button labelled DashboardKt.applyLabel.
            Context context = (Context) second;
            va.a_2 onDone = (va.a_2) first;
            s2.q_2 items = (s2.q_2) third;
            i2.a1_2 state = (i2.a1_2) fourth;
            i2.s_2 composer = (i2.s_2) p1;
            int changed = (Integer) p2;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // Only context and onDone are checked; items and state go into the
               // ForegroundActionTask with 10 when it is built.
               boolean argsChanged = composer.h(context) | composer.f(onDone);
               Object onClick = composer.K();
               if (argsChanged || onClick == empty) {
                  ForegroundActionTask action = new ForegroundActionTask(context, items, onDone, state, 10);
                  composer.g0(action);
                  onClick = action;
               }
               i3_2.f((va.a_2) onClick, null, false, null, null, null, DashboardKt.applyLabel, composer, 805306368, 510);
            } else {
               composer.Q();
            }
            return unit;
         }
      }
   }
}
