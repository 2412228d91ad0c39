/*
 * Content of a BoxWithConstraints that draws a row of equal-width segments with a sliding
 * indicator box behind them. invoke splits the available width by the number of segments, places
 * the indicator at count times that width, then emits one clickable cell for each pair in
 * segments. The cell whose key equals selectedKey gets the selected font weight and colour.
 * Clicking a cell runs a DeferredAction built from its selected flag, haptics, onSelect and key.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.core.Util;
import e2.w4_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedProgressContent implements va.f_2 {

    public SegmentedProgressContent(List list, int count, boolean animated, WsColors wsColors, String str, HapticFeedbackHelper hapticFeedbackHelper, Function1 function1) {
        this.segments = list;
        this.count = count;
        this.animated = animated;
        this.colors = wsColors;
        this.selectedKey = str;
        this.haptics = hapticFeedbackHelper;
        this.onSelect = function1;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        WsColors colors = this.colors;
        boolean dark = colors.dark;
        androidx.compose.foundation.layout.c_2 boxWithConstraintsScope = (androidx.compose.foundation.layout.c_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Only when neither 2 nor 4 is set does the scope's change bit get filled in: 4 when f
        // returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // The second argument is false only when (intValue & 19) equals 18, for example for 18 or
        // 22. Q then runs and nothing is drawn.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            q4.c_2 density = boxWithConstraintsScope.a;
            long constraints = boxWithConstraintsScope.b;
            // The width is converted through density when q4.a_2.d is true. Otherwise it is
            // infinite, and every size and offset below becomes infinite too.
            float fPx = q4.a_2.d(constraints) ? density.o0(q4.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            List list = this.segments;
            // Example: a width of 300 over 3 segments gives 100 each. A non-zero width over an
            // empty list gives infinity rather than throwing.
            float size = fPx / list.size();
            // Sliding indicator placed under the selected segment.
            float offset = ((q4.f_2) a1.i_2.a(this.count * size, this.animated ? a1.e_2.p(0.8f, 500.0f, null, 4) : new a1.z0_2(0), "seg", composer, 384, 8).getValue()).J;
            // With count 2 and segments 100 wide, the indicator target is 200. a1.e_2.p supplies
            // the animation when animated is true, and a1.z0_2(0) otherwise.
            u2.r_2 indicator = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.a_2.h(offset), size);
            float height = 36;
            u2.r_2 sized = androidx.compose.foundation.layout.d_2.d(indicator, height);
            float radius = 8;
            // The indicator shares height 36 and radius 8 with every cell. gc.l_2.J gets 0 when
            // dark and 2 otherwise, and the colour switches between darkIndicator and indicator.
            i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(gc.l_2.J(sized, dark ? (float) 0 : 2, q1.e_2.a(radius)),
                    q1.e_2.a(radius)), dark ? colors.darkIndicator : colors.indicator, b3.f0_2.a), composer, 0);
            u2.r_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.c(u2.o_2.a, 1.0f);
            i1.s0_2 rowMeasurePolicy = i1.q0_2.a(i1.i_2.a, u2.c_2.S, composer, 0);
            int popValue = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, fillMaxWidth);
            t3.j.I.getClass();
            t3.a0_2 function0 = t3.i_2.b;
            // Each node opened here and in the loop follows the same order: Z; then k with the
            // factory when S is true, or j0 otherwise; then measure policy, locals, setup and
            // modifier. Each cell ends with p(true).
            composer.Z();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowMeasurePolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 function2 = t3.i_2.f;
            // setupComposition runs when composer.S is true or when the stored value differs from
            // popValue.
            if (composer.S || !Intrinsics.areEqual(composer.K(), popValue)) {
                Util.setupComposition(popValue, composer, popValue, function2);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            // V opens a group that p(false) closes after the loop, and the final p(true) then
            // closes the row, so these calls must stay paired.
            composer.V(-1492940962);
            // Each element must be an ha.h_2 whose J and K are Strings, or the casts throw
            // ClassCastException. J is compared with selectedKey, and K is the text passed to
            // w4_2.b.
            for (ha.h_2 pair : (List<ha.h_2>) list) {
                String str = (String) pair.J;
                String str2 = (String) pair.K;
                boolean selected = Intrinsics.areEqual(str, this.selectedKey);
                if (!(1.0f > 0.0d)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill gives every cell an equal share of the row, matching the
                // segment width used to place the indicator.
                u2.r_2 modifierPadding = gc.d_2.o(androidx.compose.foundation.layout.d_2.d(new LayoutWeightElement(1.0f, true), height),
                        q1.e_2.a(radius));
                b4.h_2 role = new b4.h_2(4);
                boolean changedSelected = composer.g(selected);
                HapticFeedbackHelper haptics = this.haptics;
                boolean changedHaptics = changedSelected | composer.h(haptics);
                Function1 function1 = this.onSelect;
                // The click action is rebuilt only when selected, haptics, onSelect or the key
                // changes, or when K returns i2.m_2.a.
                boolean changed = changedHaptics | composer.f(function1) | composer.f(str);
                Object nextValue = composer.K();
                if (changed || nextValue == i2.m_2.a) {
                    // onSelect is cast to va.c_2 here, so it must implement that interface.
                    nextValue = new DeferredAction(selected, haptics, (va.c_2) function1, str);
                    composer.g0(nextValue);
                }
                u2.r_2 modifierClickable = androidx.compose.foundation.a_2.c(modifierPadding, false, null, role, (Function0) nextValue, 11);
                r3.n0_2 measurePolicy = i1.n_2.d(u2.c_2.N, false);
                int popValue2 = Long.hashCode(composer.T);
                i2.o1_2 localMap2 = composer.l();
                u2.r_2 materialized2 = u2.a_2.c(composer, modifierClickable);
                t3.j.I.getClass();
                t3.a0_2 function02 = t3.i_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(function02);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, measurePolicy, t3.i_2.e);
                i2.b_2.w(composer, localMap2, t3.i_2.d);
                t3.h_2 function22 = t3.i_2.f;
                if (composer.S || !Intrinsics.areEqual(composer.K(), popValue2)) {
                    Util.setupComposition(popValue2, composer, popValue2, function22);
                }
                i2.b_2.w(composer, materialized2, t3.i_2.c);
                e4.k0_2 of = e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.label), 0L, 0L, selected ? i4.k_2.N : i4.k_2.L, null, 0L, null, 0L, null, 0,
                        16777211);
                w4_2.b(str2, null, selected ? colors.selectedText : colors.text, 0L, 0L, null, null, 0L, 0, false, 1, 0, of, composer, 0, 3072, 57338);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final HapticFeedbackHelper haptics;

    public final String selectedKey;

    public final WsColors colors;

    public final Function1 onSelect;

    public final List segments;

    public final boolean animated;

    /**
     * Index of the segment under the indicator: 0 puts it at offset 0, and 1 at one segment width.
     */
    public final int count;
}
