/*
 * Restart lambda that calls DashboardKt.CountBadge again, using the stored kind, modifier and
 * flags and the composer it is given.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenFallbackLambda implements va.e_2 {

    public final Modifier modifier;

    public ScreenFallbackLambda(int kind, Modifier modifier, int changed, int flags) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. The cast below throws ClassCastException
        // for any other type, and getClass throws NullPointerException on null.
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed of 0 goes to i2.b_2.z as 1.
        int updateChangedFlags = i2.b_2.z(this.changed | 1);
        DashboardKt.CountBadge(this.kind, this.modifier, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public final int kind;

    public final int changed;

    public final int flags;
}
