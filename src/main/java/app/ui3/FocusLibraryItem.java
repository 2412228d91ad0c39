/*
 * Composes one home list item, chosen by kind. Kind 0 emits a Section titled by "focus.title"
 * directly, and any other kind first builds a box node padded by 16 horizontally, then emits a
 * Section titled by "lib.title" inside it. Both Section bodies are a HomeSectionBody over the same
 * HomeViewModel, passed 0 or 1 to tell them apart.
 */
package app.ui3;

import app.core.Util;

public final class FocusLibraryItem implements va.f_2 {
    // 0: focus section item, otherwise: padded library section item
    public final int kind;
    public final HomeViewModel state;

    public FocusLibraryItem(HomeViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        k1.c_2 itemScope = (k1.c_2) o1;
        i2.s_2 composer = (i2.s_2) o2;
        int changed = (Integer) o3;
        switch (kind) {
            case 0:
                wa.j.e(itemScope, "$this$item");
                // The second argument is false only when bits 0 and 4 of changed equal exactly 16:
                // changed 16 gives 16 & 0x11 = 16 and false, while changed 17 gives 17 and true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    DashboardKt.Section(ComponentsKt.formatString("focus.title", new ha.h_2[0], composer), null, null,
                            q2.i_2.d(770656646, new HomeSectionBody(this.state, 0, (byte) 0), composer), composer, 3072, 6);
                } else {
                    composer.Q();
                }
                return ha.o_2.a;
            default:
                wa.j.e(itemScope, "$this$item");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // emit a box node that wraps the library section with horizontal padding
                    u2.r_2 padded = androidx.compose.foundation.layout.a_2.l(u2.o_2.a, 16, 0.0F, 2);
                    r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.J, false);
                    // The hash is read before the node is begun, and it is compared afterwards
                    // against what composer.K() returns.
                    int hashCode = Long.hashCode(composer.T);
                    i2.o1_2 locals = composer.l();
                    u2.r_2 materialized = u2.a_2.c(composer, padded);
                    t3.j.I.getClass();
                    t3.a0_2 factory = t3.i_2.b;
                    composer.Z();
                    // When composer.S is set, the node is made with factory. The same flag also
                    // forces Util.setupComposition below, even if the stored hash matches.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, boxPolicy, t3.i_2.e);
                    i2.b_2.w(composer, locals, t3.i_2.d);
                    t3.h_2 setHash = t3.i_2.f;
                    // Setup runs when composer.S is set or composer.K() differs from hashCode, so
                    // an existing node whose hash matches skips it.
                    if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                        Util.setupComposition(hashCode, composer, hashCode, setHash);
                    }
                    i2.b_2.w(composer, materialized, t3.i_2.c);
                    DashboardKt.Section(ComponentsKt.formatString("lib.title", new ha.h_2[0], composer), null, null,
                            q2.i_2.d(53990956, new HomeSectionBody(this.state, 1, (byte) 0), composer), composer, 3072, 6);
                    // Only this branch makes the p(true) call, matching the node begun above; the
                    // kind 0 branch begins no node.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return ha.o_2.a;
        }
    }
}
