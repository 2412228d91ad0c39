/*
 * Adapts a stored size, modifier and flag value into a two-argument callback: each invocation
 * forwards them to AppScreensKt.BrandLogo along with the composer argument, with the flags first
 * ORed with 1 and passed through i2.b_2.z.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRow implements va.e_2 {
    public final int size;
    public final u2.r_2 modifier;
    public final int changedFlags;

    public ActionRow(int i, u2.r_2 modifier, int i2) {
        this.size = i;
        this.modifier = modifier;
        this.changedFlags = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only unboxed, so the flag value depends on the stored
        // changedFlags alone; for example, stored 4 becomes 5 before i2.b_2.z.
        int updateChangedFlags = i2.b_2.z(this.changedFlags | 1);
        AppScreensKt.BrandLogo(this.size, updateChangedFlags, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
