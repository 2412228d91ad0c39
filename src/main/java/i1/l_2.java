package i1;

import app.sync2.WidgetUi;
import app.ui3.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the app's composables (R8-merged): run again with the same arguments. The
 * (number, modifier, changed) form restarts WidgetUi.CountBadge, the (modifier, changed, kind, 0)
 * form ComponentsKt.PulsingPlaceholder.
 */
public final class l_2 implements Function2 {
    public final int kind;
    public final int number;
    public final u2.r_2 modifier;
    public final int changed;

    public l_2(int number, u2.r_2 modifier, int changed) {
        this.kind = 0;
        this.number = number;
        this.modifier = modifier;
        this.changed = changed;
    }

    public l_2(u2.r_2 modifier, int changed, int kind, byte unused) {
        this.kind = kind;
        this.number = 0;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (this.kind == 0) {
            WidgetUi.CountBadge(this.number, i2.b_2.z(this.changed | 1), (i2.s_2) composer, this.modifier);
        } else {
            ComponentsKt.PulsingPlaceholder(this.modifier, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
