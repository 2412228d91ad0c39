/*
 * Replays one of two composables with arguments captured earlier: j receives the composer and
 * calls PulsingPlaceholder when kind is 2, otherwise CountBadge. The constructor that takes a
 * number fixes kind at 0, so it always leads to CountBadge; the other leaves number at 0.
 */
package i1;

import app.sync2.WidgetUi;
import app.ui3.ComponentsKt;

/**
 * Restart lambda group: kind 2 composes PulsingPlaceholder again, any other kind CountBadge, each
 * with the captured arguments and flags.
 */
public final class l_2 implements va.e_2 {
    public final int number;
    public final u2.r_2 modifier;
    public final int changed;
    public final int kind;

    public l_2(u2.r_2 modifier, int changed, int kind, byte unused) {
        this.number = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public l_2(int number, u2.r_2 modifier, int changed) {
        this.number = number;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object j(Object composer, Object ignored) {
        if (kind == 2) {
            // Both branches OR the stored flags with 1 before passing them on, so 6 goes on as 7.
            ComponentsKt.PulsingPlaceholder(modifier, (i2.s_2) composer, i2.b_2.z(changed | 1));
        } else {
            WidgetUi.CountBadge(number, i2.b_2.z(changed | 1), (i2.s_2) composer, modifier);
        }
        return ha.o_2.a;
    }
}
