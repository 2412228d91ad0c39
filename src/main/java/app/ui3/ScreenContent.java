/*
 * Stores the arguments of ComponentsKt.TextButton and replays that call when invoked. The first
 * argument is taken as the composer and the second is unboxed and discarded. The stored change
 * mask gets bit 0 set before b_2.z, while the defaults mask passes unchanged.
 */
package app.ui3;

import kotlin.Unit;
import i2.b_2;
import i2.s_2;
import u2.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements va.e_2 {
    public final r_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final String subtitle;
    public final String text;

    public ScreenContent(String str, String str2, Function0 function0, r_2 modifier, boolean z, int i, int i2) {
        this.text = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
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
        // For example, a stored changed of 6 reaches b_2.z as 7, and a value with bit 0 already
        // set passes through the OR unchanged.
        int updatedFlags = b_2.z(this.changed | 1);
        int i = this.defaults;
        ComponentsKt.TextButton(this.text, this.subtitle, this.onClick, this.modifier, this.enabled, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
