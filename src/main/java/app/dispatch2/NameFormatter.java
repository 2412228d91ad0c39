package app.dispatch2;

import app.circle.Member;
import app.ui3.ComponentsKt;

/**
 * Lazy list content; variant 27 is the own card of the circle overview: one item titled with the
 * own nickname ("circle.you" when it is blank or there is no own member) over the own city, or
 * "circle.noLoc". second (the activity) is not read.
 */
public final class NameFormatter implements va.c_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public NameFormatter(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object obj) {
        k1.i_2 scope = (k1.i_2) obj;
        Member mine = (Member) this.first;
        k1.i_2.o(scope, "mine", new q2.d_2(-1566310519, (va.f_2) (item, composerArg, changed) -> {
            i2.s_2 composer = (i2.s_2) composerArg;
            String name = mine != null && !eb.h_2.k0(mine.nick) ? mine.nick : ComponentsKt.formatString("circle.you", new ha.h_2[0], composer);
            String city = mine != null && !eb.h_2.k0(mine.city) ? mine.city : ComponentsKt.formatString("circle.noLoc", new ha.h_2[0], composer);
            ComponentsKt.SettingsItem(null, name, city, null, null, false, null, composer, 6, 120);
            return ha.o_2.a;
        }, true), 3);
        return ha.o_2.a;
    }
}
