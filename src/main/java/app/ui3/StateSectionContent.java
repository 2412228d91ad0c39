/*
 * Three lazy-list item bodies that share one class and one captured state, chosen by kind. Each
 * body first passes bits of the changed int to composer.N and returns early after Q when it is
 * false. The state's value is cast to a List for kind 0 and to a String for kind 1, so each kind
 * needs a state holding that type. Any other kind puts the CircleSheetLambda content between two
 * vertical spacers.
 */
package app.ui3;

import app.circle.CircleSheetLambda;

import app.actions.SectionActions;

import java.util.List;

public final class StateSectionContent implements va.f_2 {
    public final int kind;
    public final i2.a1_2 state;

    public StateSectionContent(i2.a1_2 mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3) {
        switch (this.kind) {
            default: {
                k1.c_2 item = (k1.c_2) object;
                i2.s_2 composer = (i2.s_2) object2;
                int n = (Integer) object3;
                wa.j.e(item, "$this$item");
                if (!composer.N(n & 1, (n & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                u2.o_2 modifierCompanion = u2.o_2.a;
                // 24 above and 32 below the centered column.
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 24));
                ComponentsKt.CenteredColumn(q2.i_2.d(2078515384, new CircleSheetLambda(this.state, 4), composer), composer, 6);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 32));
                return ha.o_2.a;
            }
            case 1: {
                k1.c_2 item = (k1.c_2) object;
                i2.s_2 composer = (i2.s_2) object2;
                int p3 = (Integer) object3;
                wa.j.e(item, "$this$item");
                if (!composer.N(p3 & 1, (p3 & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                String allLabel = ComponentsKt.formatString("lib.all", new ha.h_2[0], composer);
                // The All chip is selected exactly when the filter string is empty, e.g. "" gives
                // true and any other text false.
                boolean bl = ((String) this.state.getValue()).length() == 0;
                i2.a1_2 filterState = this.state;
                boolean bl2 = composer.f(filterState);
                Object onClick = composer.K();
                // The SectionActions callback (kind 23) is rebuilt only when f reports a change to
                // the filter state or K returns i2.m_2.a.
                if (bl2 || onClick == i2.m_2.a) {
                    onClick = new SectionActions(filterState, 23);
                    composer.g0(onClick);
                }
                DashboardKt.ChipButton(allLabel, bl, (va.a_2) onClick, composer, 0);
                return ha.o_2.a;
            }
            case 0:
        }
        l1.i_2 item = (l1.i_2) object;
        i2.s_2 composer = (i2.s_2) object2;
        int n2 = (Integer) object3;
        wa.j.e(item, "$this$item");
        if (!composer.N(n2 & 1, (n2 & 0x11) != 16)) {
            composer.Q();
            return ha.o_2.a;
        }
        i2.s2_2 widgets = this.state;
        String title;
        // An empty list uses the plain title; otherwise the count goes in as argument n, e.g.
        // three widgets give home.widgetsN with n = 3.
        if (((List) widgets.getValue()).isEmpty()) {
            // Each branch calls V with its own key, and the shared p(false) below follows either
            // branch.
            composer.V(-27962401);
            title = ComponentsKt.formatString("home.widgets", new ha.h_2[0], composer);
        } else {
            composer.V(-27961611);
            ha.h_2[] args = new ha.h_2[1];
            Integer count = ((List) widgets.getValue()).size();
            args[0] = new ha.h_2("n", count);
            title = ComponentsKt.formatString("home.widgetsN", args, composer);
        }
        composer.p(false);
        ComponentsKt.sectionHeader(title, null, null, composer, 0, 6);
        return ha.o_2.a;
    }
}
