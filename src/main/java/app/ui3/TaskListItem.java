package app.ui3;

import ha.Pair;
import kotlin.Unit;
import i2.s_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies two text bodies, chosen by which. Case 0 draws the today.noTasks message for a list
 * item in the text3 color with the secondary profile style. Any other value draws the me.signOut
 * label inside a text button scope in the danger color.
 */
public final class TaskListItem implements va.f_2 {
    public final int which;
    /**
     * This is the color set; only text3 and danger are read from it.
     */
    public final WsColors summary;

    public TaskListItem(WsColors wsColors, int i) {
        this.which = i;
        this.summary = wsColors;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.which) {
            case 0:
                k1.c_2 item = (k1.c_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs only when (changed & 17) != 16, e.g. a mask of 16 goes to Q()
                // while 17 draws.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String str = ComponentsKt.formatString("today.noTasks", new Pair[0], composer);
                    e4.k0_2 textStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.secondaryStyle);
                    u2.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(u2.o_2.a, 0.0f, 12, 1);
                    e2.w4_2.b(str, paddedModifier, this.summary.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                i1.t0_2 scope = (i1.t0_2) obj;
                s_2 composer2 = (s_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                // The default case expects an i1.t0_2 receiver, unlike the k1.c_2 of case 0. The
                // which value must match where the object is passed, or the cast throws.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    String str2 = ComponentsKt.formatString("me.signOut", new Pair[0], composer2);
                    e2.w4_2.b(str2, null, this.summary.danger, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
