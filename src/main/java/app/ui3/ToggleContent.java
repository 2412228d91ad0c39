/*
 * Captures the arguments of ComponentsKt.ToggleSwitch and replays the call, taking the composer as
 * the first argument. The second argument is unboxed and ignored. The change mask goes through
 * b_2.z with bit 0 forced on, e.g. 4 becomes 5, and the defaults mask is passed as stored.
 */
package app.ui3;

import kotlin.Unit;
import i2.b_2;
import i2.s_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements va.e_2 {
    public final int defaults;
    public final int changed;
    public final Function1 onCheckedChange;
    public final boolean checked;
    public final boolean enabled;

    public ToggleContent(boolean z, Function1 function1, boolean z2, int i, int i2) {
        this.checked = z;
        this.onCheckedChange = function1;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = b_2.z(this.changed | 1);
        int i = this.defaults;
        ComponentsKt.ToggleSwitch(this.checked, this.onCheckedChange, this.enabled, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
