/*
 * Holds a text, an active flag and a change mask. When invoked with a composer, it draws
 * DashboardKt.StatusText from them, with bit 0 of the stored mask forced on before it goes through
 * b_2.z.
 */
package app.ui3;

import kotlin.Unit;
import i2.b_2;
import i2.s_2;
import kotlin.jvm.functions.Function2;

public final class BoolTextContent implements va.e_2 {
    public final boolean active;
    public final String text;
    public final int changed;

    public BoolTextContent(int i, String str, boolean z) {
        this.text = str;
        this.active = z;
        this.changed = i;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DashboardKt.StatusText(this.text, this.active, (s_2) obj, b_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
