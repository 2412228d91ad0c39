/*
 * Composes the home "today" card: a row whose weighted column shows a "home.today" label, a
 * minutes line and, if a next event exists, that event's start time and title, followed by a
 * start-focus ActionButton. All inputs are fixed in the constructor. The button's click handler is
 * an ActionTask kept in the composer and rebuilt only when the view model, the focus actions or
 * the callback change, so recompositions without such changes reuse one instance.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import e2.w4_2;

import app.core.Util;
import app.sync.EventRow;
import app.ui.ActionTask;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class TodayCard implements va.e_2 {
    public final HomeViewModel state;
    public final FocusActions focusSession;
    public final va.c_2 onFocusStart;
    public final WsColors colors;
    public final int minutesDone;
    public final int minutesTarget;
    public final EventRow nextEvent;
    public final ZoneId zone;

    public TodayCard(int minutesDone, int minutesTarget, ZoneId zoneId, EventRow eventRow, HomeViewModel homeViewModel, FocusActions focusActions, WsColors wsColors, va.c_2 onFocusStart) {
        this.state = homeViewModel;
        this.focusSession = focusActions;
        this.onFocusStart = onFocusStart;
        this.colors = wsColors;
        this.minutesDone = minutesDone;
        this.minutesTarget = minutesTarget;
        this.nextEvent = eventRow;
        this.zone = zoneId;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when the two low bits are 10 in binary, for example for
        // changed 2 or 6; changed 3 gives true.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // row node
            u2.i_2 verticalAlignment = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, verticalAlignment, composer, 48);
            // The row and the nested column each take their own hash of composer.T, read just
            // before their node is begun.
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 locals = composer.l();
            u2.o_2 modifier = u2.o_2.a;
            u2.r_2 materialized = u2.a_2.c(composer, modifier);
            t3.j.I.getClass();
            t3.a0_2 factory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            // The four setter keys are kept in locals so that the nested column below reuses the
            // same policy, locals, hash and modifier setters.
            t3.h_2 setPolicy = t3.i_2.e;
            i2.b_2.w(composer, rowPolicy, setPolicy);
            t3.h_2 setLocals = t3.i_2.d;
            i2.b_2.w(composer, locals, setLocals);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // weighted column node holding the texts
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocals = composer.l();
            u2.r_2 columnModifier = u2.a_2.c(composer, element);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, setPolicy);
            i2.b_2.w(composer, columnLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            i2.b_2.w(composer, columnModifier, setModifier);
            String todayLabel = ComponentsKt.formatString("home.today", new ha.h_2[0], composer);
            e4.k0_2 labelStyle = ProfileTextStyles.style(ProfileTextStyles.label);
            WsColors colors = this.colors;
            w4_2.b(todayLabel, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4));
            // The "home.todayLine" string gets placeholders m and t. For example, 25 minutes done
            // of a 60 target passes m=25 and t=60.
            ha.h_2[] lineArgs = new ha.h_2[2];
            Integer done = this.minutesDone;
            lineArgs[0] = new ha.h_2("m", done);
            Integer target = this.minutesTarget;
            lineArgs[1] = new ha.h_2("t", target);
            String todayLine = ComponentsKt.formatString("home.todayLine", lineArgs, composer);
            e4.k0_2 lineStyle = ProfileTextStyles.style(ProfileTextStyles.title);
            w4_2.b(todayLine, null, colors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 65530);
            EventRow next = this.nextEvent;
            if (next != null) {
                // Each branch passes its own key to V, and both then reach the single p(false)
                // that follows the if.
                composer.V(989162800);
                ha.h_2[] nextArgs = new ha.h_2[2];
                // The event start is read as epoch milliseconds, placed in this.zone, and only its
                // local time is kept. That time is formatted in the short localized style for the
                // composer's locale, so 14:30 shows as 2:30 PM in a US English locale.
                String timeText = Instant.ofEpochMilli(next.start).atZone(this.zone).toLocalTime()
                        .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(ComponentsKt.currentLocale(composer)));
                nextArgs[0] = new ha.h_2("time", timeText);
                String title = next.title;
                nextArgs[1] = new ha.h_2("title", title);
                String nextLine = ComponentsKt.formatString("home.next", nextArgs, composer);
                e4.k0_2 captionStyle = ProfileTextStyles.style(ProfileTextStyles.caption);
                w4_2.b(nextLine, null, colors.text2, 0L, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 3120, 55290);
            } else {
                composer.V(983804109);
            }
            composer.p(false);
            composer.p(true);
            String startLabel = ComponentsKt.formatString("focus.start", new ha.h_2[0], composer);
            HomeViewModel state = this.state;
            // The three change checks are joined with | rather than ||, so h and f are called on
            // every argument on every pass.
            boolean stateChanged = composer.h(state);
            FocusActions focusSession = this.focusSession;
            boolean sessionChanged = stateChanged | composer.h(focusSession);
            va.c_2 onFocusStart = this.onFocusStart;
            boolean invalid = sessionChanged | composer.f(onFocusStart);
            Object onStart = composer.K();
            // A new ActionTask with code 11 is created and stored with g0 when any input changed
            // or K() returned i2.m_2.a. Otherwise the object from K() is reused as the click
            // handler.
            if (invalid || onStart == i2.m_2.a) {
                onStart = new ActionTask(state, focusSession, onFocusStart, 11);
                composer.g0(onStart);
            }
            // The icon is passed as an SVG path string; 38 and the trailing integers go to
            // ActionButton unchanged.
            ComponentsKt.ActionButton(startLabel, (kotlin.jvm.functions.Function0) onStart, null, null, "M8 5.5v13l10.5-6.5z", false, 38, composer, 1597440, 44);
            composer.p(true);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
