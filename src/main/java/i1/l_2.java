package i1;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of two small composables: app.sync2.WidgetUi.CountBadge (the number, modifier
 * and changed flags) and app.ui3.ComponentsKt.PulsingPlaceholder (kind 2).
 */
public final class l_2 implements Function2 {
    public final int number;
    public final u2.r_2 modifier;
    public final int changed;
    public final int kind;

    public l_2(int number, u2.r_2 modifier, int changed) {
        this.number = number;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = 0;
    }

    public l_2(u2.r_2 modifier, int changed, int kind, byte unused) {
        this.number = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.kind == 2) {
            app.ui3.ComponentsKt.PulsingPlaceholder(this.modifier, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        } else {
            app.sync2.WidgetUi.CountBadge(this.number, i2.b_2.z(this.changed | 1), (i2.s_2) composer, this.modifier);
        }
        return kotlin.Unit.INSTANCE;
    }
}
