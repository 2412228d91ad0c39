/*
 * Draws the focus timer panel as one column holding four parts in order: a phase selector, a ring
 * with the remaining time and a status line, a control row, and a row of duration presets. Every
 * label, highlight and icon is read from the TimerState held in timerState. Clicks go through
 * handlers built around viewModel, feedback and actions. Each handler is cached through the
 * composer and rebuilt only when the inputs it captures change. Every layout node is opened with
 * composer.Z and closed by a matching composer.p(true), so the nesting order of those calls has to
 * be kept.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;

import app.dispatch2.ForegroundActionTask;
import app.actions.DrawLambda;
import app.dispatch2.SwitchAction;
import app.core.Util;
import app.core.TimerState;
import app.screens.IntActionLambda;

import e2.w4_2;

import java.util.Arrays;
import java.util.Iterator;

public final class FocusPanelContent implements va.f_2 {
    public final WsColors colors;
    public final i2.a1_2 timerState;
    public final float progress;
    public final long remainingMillis;
    public final HomeViewModel viewModel;
    public final j3.a_2 feedback;
    public final FocusActions actions;

    public FocusPanelContent(WsColors colors, i2.a1_2 timerState, float progress, long remainingMillis, HomeViewModel viewModel, j3.a_2 feedback, FocusActions actions) {
        this.colors = colors;
        this.timerState = timerState;
        this.progress = progress;
        this.remainingMillis = remainingMillis;
        this.viewModel = viewModel;
        this.feedback = feedback;
        this.actions = actions;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        i2.s_2 composer = (i2.s_2) composerArg;
        int changed = (Integer) changedArg;
        u2.i_2 verticalAlignment = u2.c_2.S;
        u2.h_2 horizontalAlignment = u2.c_2.W;
        // The body runs only when composer.N returns true; otherwise the else branch calls
        // composer.Q() and nothing else. The second argument is false only when the 0x11 bits of
        // changed equal exactly 16. For example, changed = 16 gives false and changed = 17 gives
        // true.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            u2.o_2 modifier = u2.o_2.a;
            u2.r_2 columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                    0.0F, 16, 0.0F, 0.0F, 13);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, horizontalAlignment, composer, 48);
            // This block is repeated for the row, box, labels, controls, play button and presets.
            // Open with composer.Z, then call composer.k when composer.S is set or composer.j0
            // otherwise, then apply the policy, locals, hash and materialized modifier through the
            // t3.i_2 setters.
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocals = composer.l();
            u2.r_2 columnMaterialized = u2.a_2.c(composer, columnModifier);
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setPolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setPolicy);
            t3.h_2 setLocals = t3.i_2.d;
            i2.b_2.w(composer, columnLocals, setLocals);
            t3.h_2 setHash = t3.i_2.f;
            // Util.setupComposition runs only when composer.S is set or the value from
            // composer.K() differs from columnHash, so an unchanged hash skips it.
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, columnMaterialized, setModifier);

            // Phase selector
            float pillRadius = 999;
            u2.r_2 pillClip = gc.d_2.o(modifier, q1.e_2.a(pillRadius));
            WsColors colors = this.colors;
            long surface = colors.surface;
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(pillClip, surface, rectangle), 3);
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, verticalAlignment, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            i2.o1_2 rowLocals = composer.l();
            u2.r_2 rowMaterialized = u2.a_2.c(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setPolicy);
            i2.b_2.w(composer, rowLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), rowHash)) {
                Util.setupComposition(rowHash, composer, rowHash, setHash);
            }
            i2.b_2.w(composer, rowMaterialized, setModifier);
            // This group is closed by the composer.p(false) right after the loop. The
            // composer.p(true) that follows it closes the pill row.
            composer.V(-1821834160);
            Iterator phases = c8.d0_2.G(new String[]{"focus", "short", "long"}).iterator();
            i2.s2_2 stateHolder;
            while (true) {
                boolean hasNext = phases.hasNext();
                // stateHolder is assigned before the hasNext test, so it is set even on the final
                // pass that breaks. Code after the loop reads it.
                stateHolder = this.timerState;
                if (!hasNext) {
                    break;
                }
                String phase = (String) phases.next();
                // The pill whose name equals TimerState.phase gets colors.text on colors.accent.
                // The other two get colors.textMuted on colors.surface. For example, phase "short"
                // highlights only the second pill.
                boolean selected = ((TimerState) stateHolder.getValue()).phase.equals(phase);
                // The label key is built from "phase." and the phase name, then resolved through
                // ComponentsKt.formatString with no arguments.
                String phaseLabel = ComponentsKt.formatString(w.q_2.d("phase.", phase), new ha.h_2[0], composer);
                e4.k0_2 phaseStyle = ProfileTextStyles.style(ProfileTextStyles.label);
                long phaseColor = selected ? colors.text : colors.textMuted;
                w4_2.b(phaseLabel,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(gc.d_2.o(modifier,
                        q1.e_2.a(pillRadius)), selected ? colors.accent : colors.surface, rectangle), 14, 6), phaseColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        phaseStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.p(true);

            // Timer ring with the remaining time and status
            float gap = 20;
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
            u2.r_2 boxModifier = androidx.compose.foundation.layout.d_2.j(modifier, 248);
            u2.j center = u2.c_2.N;
            r3.n0_2 boxPolicy = i1.n_2.d(center, false);
            int boxHash = Long.hashCode(composer.T);
            i2.o1_2 boxLocals = composer.l();
            u2.r_2 boxMaterialized = u2.a_2.c(composer, boxModifier);
            t3.a0_2 innerFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(innerFactory);
            } else {
                composer.j0();
            }
            t3.h_2 innerSetPolicy = t3.i_2.e;
            i2.b_2.w(composer, boxPolicy, innerSetPolicy);
            t3.h_2 innerSetLocals = t3.i_2.d;
            i2.b_2.w(composer, boxLocals, innerSetLocals);
            t3.h_2 innerSetHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), boxHash)) {
                Util.setupComposition(boxHash, composer, boxHash, innerSetHash);
            }
            t3.h_2 innerSetModifier = t3.i_2.c;
            i2.b_2.w(composer, boxMaterialized, innerSetModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            boolean colorsChanged = composer.f(colors);
            float progress = this.progress;
            // The operator is | and not ||, so both composer checks run on every pass.
            boolean drawInvalid = colorsChanged | composer.c(progress);
            Object drawBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            // A new DrawLambda is made only when colors or progress changed, or when the cached
            // slot still holds the empty sentinel i2.m_2.a. In every other case the cached draw
            // block is reused.
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new DrawLambda(colors, progress, 1);
                composer.g0(drawBlock);
            }
            ya.a_2.a(6, composer, fillMaxSize, (va.c_2) drawBlock);
            i1.u_2 labelsPolicy = i1.s_2.a(i1.i_2.c, horizontalAlignment, composer, 48);
            int labelsHash = Long.hashCode(composer.T);
            i2.o1_2 labelsLocals = composer.l();
            u2.r_2 labelsMaterialized = u2.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(innerFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, labelsPolicy, innerSetPolicy);
            i2.b_2.w(composer, labelsLocals, innerSetLocals);
            if (composer.S || !wa.j.a(composer.K(), labelsHash)) {
                Util.setupComposition(labelsHash, composer, labelsHash, innerSetHash);
            }
            i2.b_2.w(composer, labelsMaterialized, innerSetModifier);
            Object[] timeArgs = new Object[2];
            // Integer division drops the sub-second part, and minutes are not capped at 59. For
            // example, 1,499,999 ms becomes 1499 s and shows "24:59", and 5,400,000 ms shows
            // "90:00".
            long seconds = this.remainingMillis / 1000;
            long sixty = 60;
            timeArgs[0] = seconds / sixty;
            timeArgs[1] = seconds % sixty;
            String time = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
            e4.k0_2 timeStyle = ProfileTextStyles.style(ProfileTextStyles.timer);
            w4_2.b(time, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
            // This group is closed by the composer.p(false) after the status text is chosen. The
            // next two composer.p(true) calls close the label column and then the ring box.
            composer.V(-960775093);
            String label = ((TimerState) stateHolder.getValue()).task;
            // Without a custom label, the status text follows the timer state
            String statusText = eb.h_2.k0(label)
                    ? ComponentsKt.formatString(((TimerState) stateHolder.getValue()).status.equals("paused") ? "focus.paused"
                    : ((TimerState) stateHolder.getValue()).status.equals("running")
                    ? ((TimerState) stateHolder.getValue()).phase.equals("focus") ? "focus.focusing" : "focus.break" : "focus.ready",
                    new ha.h_2[0], composer) : label;
            composer.p(false);
            e4.k0_2 statusStyle = ProfileTextStyles.style(ProfileTextStyles.label);
            long textSecondary = colors.textSecondary;
            w4_2.b(statusText, androidx.compose.foundation.layout.d_2.n(modifier, 190), textSecondary, 0L, 0L, null, new p4.k_2(3), 0L, 2, false,
                    1, 0, statusStyle, composer, 48, 3120, 54776);
            composer.p(true);
            composer.p(true);

            // Controls: reset, start/pause, skip/finish
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
            u2.i_2 controlsAlignment = u2.c_2.T;
            i1.s0_2 controlsPolicy = i1.q0_2.a(i1.i_2.g(18), controlsAlignment, composer, 54);
            int controlsHash = Long.hashCode(composer.T);
            i2.o1_2 controlsLocals = composer.l();
            u2.r_2 controlsMaterialized = u2.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(innerFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, controlsPolicy, innerSetPolicy);
            i2.b_2.w(composer, controlsLocals, innerSetLocals);
            if (composer.S || !wa.j.a(composer.K(), controlsHash)) {
                Util.setupComposition(controlsHash, composer, controlsHash, innerSetHash);
            }
            i2.b_2.w(composer, controlsMaterialized, innerSetModifier);
            String resetLabel = ComponentsKt.formatString("focus.reset", new ha.h_2[0], composer);
            HomeViewModel viewModel = this.viewModel;
            // ResetAction captures only viewModel, so it is rebuilt only when viewModel changes or
            // the slot is empty.
            boolean viewModelChanged = composer.h(viewModel);
            Object resetAction = composer.K();
            if (viewModelChanged || resetAction == empty) {
                resetAction = new ResetAction(viewModel, 0);
                composer.g0(resetAction);
            }
            ComponentsKt.TextButton("M4.5 12a7.5 7.5 0 1 0 2.2-5.3M4.5 4.5v3.7h3.7", resetLabel, (va.a_2) resetAction, null, true, composer, 24582, 8);
            u2.r_2 playModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(modifier, 72),
                    q1.e_2.a), colors.primary, rectangle);
            // The same key chooses the visible label and the clickable's label: focus.pause while
            // the status is "running", otherwise focus.start.
            String playLabel = ComponentsKt.formatString(((TimerState) stateHolder.getValue()).status.equals("running") ? "focus.pause" : "focus.start",
                    new ha.h_2[0], composer);
            j3.a_2 feedback = this.feedback;
            // The checks are joined with | so every composer.h and composer.f call runs each pass,
            // whatever the earlier results.
            boolean playChanged = composer.h(feedback) | composer.f(stateHolder) | composer.h(viewModel);
            FocusActions actions = this.actions;
            boolean playInvalid = playChanged | composer.h(actions);
            Object cachedPlay = composer.K();
            Object playAction;
            i2.s2_2 currentState;
            // Both branches leave currentState equal to stateHolder. The icon, finish label,
            // finish action and presets below therefore read the same timer state as the code
            // above.
            if (!playInvalid && cachedPlay != empty) {
                playAction = cachedPlay;
                currentState = stateHolder;
            } else {
                playAction = new ForegroundActionTask(feedback, viewModel, actions, currentState = stateHolder, 2);
                composer.g0(playAction);
            }
            u2.r_2 playClickable = androidx.compose.foundation.a_2.c(playModifier, false, playLabel, null, (va.a_2) playAction, 13);
            r3.n0_2 playPolicy = i1.n_2.d(center, false);
            int playHash = Long.hashCode(composer.T);
            i2.o1_2 playLocals = composer.l();
            u2.r_2 playMaterialized = u2.a_2.c(composer, playClickable);
            composer.Z();
            if (composer.S) {
                composer.k(innerFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, playPolicy, innerSetPolicy);
            i2.b_2.w(composer, playLocals, innerSetLocals);
            if (composer.S || !wa.j.a(composer.K(), playHash)) {
                Util.setupComposition(playHash, composer, playHash, innerSetHash);
            }
            i2.b_2.w(composer, playMaterialized, innerSetModifier);
            // The status "running" picks the first path string and a false final flag. Any other
            // status picks the second path and true.
            ComponentsKt.PathIcon(((TimerState) currentState.getValue()).status.equals("running") ? "M8.5 5.5v13M15.5 5.5v13" : "M8 5.5v13l10.5-6.5z",
                    colors.onPrimary, 30, null, !((TimerState) currentState.getValue()).status.equals("running"), composer, 384, 8);
            // This closes the play button box. The composer.p(true) after the finish button closes
            // the control row.
            composer.p(true);
            // Only the status "idle" shows focus.skip; paused and running show focus.finish. The
            // label changes while the handler built by SwitchAction(14, …) stays the same.
            String finishLabel = ComponentsKt.formatString(((TimerState) currentState.getValue()).status.equals("idle") ? "focus.skip" : "focus.finish",
                    new ha.h_2[0], composer);
            boolean finishChanged = composer.f(currentState) | composer.h(viewModel);
            Object finishAction = composer.K();
            // The finish handler is rebuilt when currentState or viewModel changes, or when the
            // slot holds the sentinel.
            if (finishChanged || finishAction == empty) {
                finishAction = new SwitchAction(14, viewModel, currentState);
                composer.g0(finishAction);
            }
            ComponentsKt.TextButton("M6 6l7 6-7 6zM17.5 6v12", finishLabel, (va.a_2) finishAction, null, true, composer, 24582, 8);
            composer.p(true);

            // Duration presets in minutes
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 14));
            i1.s0_2 presetsPolicy = i1.q0_2.a(i1.i_2.g(8), verticalAlignment, composer, 6);
            int presetsHash = Long.hashCode(composer.T);
            i2.o1_2 presetsLocals = composer.l();
            u2.r_2 presetsMaterialized = u2.a_2.c(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(innerFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, presetsPolicy, innerSetPolicy);
            i2.b_2.w(composer, presetsLocals, innerSetLocals);
            if (composer.S || !wa.j.a(composer.K(), presetsHash)) {
                Util.setupComposition(presetsHash, composer, presetsHash, innerSetHash);
            }
            i2.b_2.w(composer, presetsMaterialized, innerSetModifier);
            composer.V(-1757206538);
            // Each preset makes its own cached slot and handler inside the composer.V group, which
            // the composer.p(false) after the loop closes.
            Iterator presets = c8.d0_2.G(new Integer[]{25, 50, 90}).iterator();
            while (presets.hasNext()) {
                ha.h_2[] presetArgs = new ha.h_2[1];
                int minutes = ((Number) presets.next()).intValue();
                Integer boxedMinutes = minutes;
                presetArgs[0] = new ha.h_2("m", boxedMinutes);
                String presetLabel = ComponentsKt.formatString("focus.min", presetArgs, composer);
                // A chip is selected only when focusMin equals its value exactly. focusMin 50
                // selects the middle chip, while focusMin 30 selects none.
                boolean presetSelected = ((TimerState) currentState.getValue()).focusMin == minutes;
                // The handler is rebuilt per chip when viewModel or that chip's minutes changed.
                // IntActionLambda receives the minutes, the constant 2 and viewModel.
                boolean presetChanged = composer.h(viewModel) | composer.d(minutes);
                Object presetAction = composer.K();
                if (presetChanged || presetAction == empty) {
                    presetAction = new IntActionLambda(minutes, 2, viewModel);
                    composer.g0(presetAction);
                }
                AppUtilsKt.Chip(presetLabel, presetSelected, (va.a_2) presetAction, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // The last two closes end the preset row and then the outer column.
            composer.p(true);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
