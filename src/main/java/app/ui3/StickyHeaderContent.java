/*
 * Builds the sticky header of a list with Compose UI calls, as a four-argument callback. It lays
 * out a full-width column on the header background. Inside it passes a SectionContent block
 * together with the expanded flag to a call in androidx.compose.animation. It then draws a
 * pill-shaped row of three filter tabs, a horizontal list of filter chips built from
 * FilterChipsContent, and a thin divider shown only while expanded. The tabs and chips share the
 * selectedFilter and filterKey states, so choosing a tab changes what the chips see.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.Util;
import app.dispatch2.ForegroundActionTask;
import app.filters.FilterChipsContent;
import app.tasks.CollectionsUtil;

import e2.w4_2;

import java.util.Iterator;

/**
 * Every field is captured once at construction and only read inside m.
 */
public final class StickyHeaderContent implements va.g_2 {
    public final WsColors colors;
    public final i2.a1_2 selectedFilter;
    public final i2.a1_2 pullFocus;
    public final i2.a1_2 filterKey;
    public final i2.s2_2 expanded;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final k1.w_2 listState;
    public final z2.o_2 navigator;
    /**
     * Passed into each tab's ForegroundActionTask together with the tab type and both filter
     * states. Unlike those states, it is not captured by the chip content.
     */
    public final HapticFeedbackHelper pendingFilter;

    public StickyHeaderContent(WsColors colors, i2.a1_2 selectedFilter, i2.a1_2 pullFocus, i2.a1_2 filterKey,
            i2.s2_2 expanded, kotlinx.coroutines.CoroutineScope scope, k1.w_2 listState, z2.o_2 navigator, HapticFeedbackHelper pendingFilter) {
        this.colors = colors;
        this.selectedFilter = selectedFilter;
        this.pullFocus = pullFocus;
        this.filterKey = filterKey;
        this.expanded = expanded;
        this.scope = scope;
        this.listState = listState;
        this.navigator = navigator;
        this.pendingFilter = pendingFilter;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.c_2 itemScope = (k1.c_2) obj;
        ((Integer) obj2).getClass();
        i2.s_2 composer = (i2.s_2) obj3;
        int changed = (Integer) obj4;
        wa.j.e(itemScope, "$this$stickyHeader");
        // The second argument is false only when bits 0x81 of changed are exactly 128. For
        // example, changed 128 gives false, while 129 or 0 gives true. If N returns false, nothing
        // is built and the else branch calls Q.
        if (composer.N(changed & 1, (changed & 0x81) != 128)) {
            u2.o_2 base = u2.o_2.a;
            u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            WsColors colors = this.colors;
            long headerBackground = colors.headerBackground;
            long surface = colors.surface;
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.r_2 headerModifier = androidx.compose.foundation.a_2.a(fillWidth, headerBackground, rectangle);
            // Each layout node (this column, the row and each tab box) is emitted by the same
            // sequence. The sequence reads a key from T, the locals and the materialized modifier.
            // It then calls k with the node factory when S is set, or j0 otherwise, and applies
            // the policy, the locals, the key and the modifier. The key is applied only when S is
            // set or the stored key differs, so the steps must stay in this order.
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            i2.o1_2 columnLocals = composer.l();
            u2.r_2 columnMaterialized = u2.a_2.c(composer, headerModifier);
            t3.j.I.getClass();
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
            t3.h_2 setKey = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), columnKey)) {
                Util.setupComposition(columnKey, composer, columnKey, setKey);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, columnMaterialized, setModifier);
            i2.s2_2 expandedState = this.expanded;
            // The expanded flag is read here and again before the divider, so both follow the same
            // state value.
            androidx.compose.animation.b_2.b((Boolean) expandedState.getValue(), null, null, null, null,
                    q2.i_2.d(-598078537, new SectionContent(colors, this.scope, this.listState, this.navigator),
                            composer), composer, 196608, 30);
            // These spacings are reused below. The row padding and tab padding use 16 and 8, and
            // the chip list uses 16 horizontally, 10 vertically and 8 between chips.
            float horizontal = 16;
            float top = 8;
            u2.r_2 pillWidth = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.n(base,
                    horizontal, top, horizontal, 0.0F, 8), 1.0F);
            // The same radius 999 shapes the pill row and every tab, so the selected tab's
            // background follows the pill outline.
            float radius = 999;
            u2.r_2 pillModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    gc.d_2.o(pillWidth, q1.e_2.a(radius)), surface, rectangle), 3);
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, u2.c_2.S, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            i2.o1_2 rowLocals = composer.l();
            u2.r_2 rowMaterialized = u2.a_2.c(composer, pillModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setPolicy);
            i2.b_2.w(composer, rowLocals, setLocals);
            if (composer.S || !wa.j.a(composer.K(), rowKey)) {
                Util.setupComposition(rowKey, composer, rowKey, setKey);
            }
            i2.b_2.w(composer, rowMaterialized, setModifier);
            // This group stays open for the whole tab loop and is closed by the p(false) right
            // after it. Adding an early exit inside the loop would leave it unbalanced.
            composer.V(-1095879463);
            // The tabs appear in this fixed order. Each type is also the value written to
            // filterKey and the suffix of its label key.
            Iterator iterator = CollectionsUtil.asList(new String[]{"basic", "icon", "background"}).iterator();
            i2.v0_2 empty;
            i2.a1_2 selected;
            i2.s2_2 filter;
            // selected, filter and empty are assigned before the hasNext check. This gives them
            // values after the loop, where the chip content still needs them, even if no tab were
            // drawn.
            while (true) {
                boolean hasNext = iterator.hasNext();
                selected = this.selectedFilter;
                filter = this.filterKey;
                empty = i2.m_2.a;
                if (!hasNext) {
                    break;
                }
                String type = (String) iterator.next();
                // A tab is highlighted only when its type equals the current filterKey value. If
                // the filter holds something outside the three types, no tab is highlighted.
                boolean isSelected = wa.j.a(type, (String) filter.getValue());
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                // Every tab gets weight 1 with fill, so the three split the row width equally. The
                // selected one uses surfaceSelected instead of surface.
                u2.r_2 tabModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(new LayoutWeightElement(1.0F, true),
                        q1.e_2.a(radius)), isSelected ? colors.surfaceSelected : surface, rectangle);
                b4.h_2 role = new b4.h_2(4);
                // The click action is cached with K and g0. A new ForegroundActionTask is made
                // only when a tracked input changed or nothing is cached yet, which the empty
                // marker i2.m_2.a signals.
                boolean typeChanged = composer.f(type) | composer.f(filter);
                HapticFeedbackHelper pending = this.pendingFilter;
                // The tab action is rebuilt when the type, the filter state, the haptics
                // helper or the selected state change.
                boolean actionChanged = typeChanged | composer.h(pending) | composer.f(selected);
                Object selectAction = composer.K();
                if (actionChanged || selectAction == empty) {
                    selectAction = new ForegroundActionTask(type, pending, filter, selected, 7);
                    composer.g0(selectAction);
                }
                u2.r_2 tabClickable = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(
                        tabModifier, false, null, role, (va.a_2) selectAction, 11), 0.0F, top, 1);
                r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.N, false);
                int boxKey = Long.hashCode(composer.T);
                i2.o1_2 boxLocals = composer.l();
                u2.r_2 boxMaterialized = u2.a_2.c(composer, tabClickable);
                t3.j.I.getClass();
                t3.a0_2 tabFactory = t3.i_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(tabFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, boxPolicy, t3.i_2.e);
                i2.b_2.w(composer, boxLocals, t3.i_2.d);
                t3.h_2 setTabKey = t3.i_2.f;
                if (composer.S || !wa.j.a(composer.K(), boxKey)) {
                    Util.setupComposition(boxKey, composer, boxKey, setTabKey);
                }
                i2.b_2.w(composer, boxMaterialized, t3.i_2.c);
                // The label is looked up by key, so "icon" resolves the key "type.icon".
                String label = ComponentsKt.formatString("type." + type, new ha.h_2[0], composer);
                e4.k0_2 labelStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.label);
                // A selected tab's text uses colors.text, and the others use colors.textSecondary.
                w4_2.b(label, null, isSelected ? colors.text : colors.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0,
                        0, labelStyle, composer, 0, 0, 65530);
                // Closes the tab box opened by this iteration. The two p calls that follow close
                // the loop group and then the pill row.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            float vertical = 10;
            i1.m0_2 contentPadding = new i1.m0_2(horizontal, vertical, horizontal, vertical);
            i1.g_2 arrangement = i1.i_2.g(top);
            boolean selectedChanged = composer.f(selected);
            i2.a1_2 pull = this.pullFocus;
            // The chip content is rebuilt when selected, pullFocus or filterKey changes. Otherwise
            // the cached instance is passed on, so the list does not get a fresh lambda on every
            // pass.
            boolean listChanged = selectedChanged | composer.f(pull) | composer.f(filter);
            Object listContent = composer.K();
            // Chip content captures selected, pullFocus and filterKey. The haptics helper is
            // not part of it.
            if (listChanged || listContent == empty) {
                listContent = new FilterChipsContent(selected, pull, filter, 11);
                composer.g0(listContent);
            }
            // The chip list receives the padding of 16 and 10, the 8-unit spacing and the cached
            // FilterChipsContent as its content callback.
            ya.a_2.e(null, null, contentPadding, arrangement, null, null, false, null, (va.c_2) listContent, composer,
                    24960, 491);
            // Only the expanded case draws the 0.6-high divider in colors.divider. Each branch
            // opens a group under its own key, and the shared p(false) after the if closes it.
            if ((Boolean) expandedState.getValue()) {
                composer.V(815615952);
                i1.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), (float) 0.6), colors.divider, rectangle),
                        composer, 0);
            } else {
                composer.V(-496325677);
            }
            composer.p(false);
            // Closes the outer column that holds the section, the pill row, the chips and the
            // divider.
            composer.p(true);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
