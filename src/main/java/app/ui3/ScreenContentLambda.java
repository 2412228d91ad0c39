/*
 * Restart lambda that calls DashboardKt.CategoryList again, using the stored host, modifier and
 * flags and the composer it is given.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements va.e_2 {

    public final Modifier state;

    public final FocusActions host;

    public ScreenContentLambda(FocusActions host, Modifier state,
                        int sourceIndex, int flags) {
        this.host = host;
        this.state = state;
        this.sourceIndex = sourceIndex;
        this.flags = flags;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {

        // Bit 1 is forced on before i2.b_2.z, so a stored sourceIndex of 6 goes in as 7.
        int newChanged = i2.b_2.z(this.sourceIndex | 1);
        DashboardKt.CategoryList(this.host, this.state,
                (i2.s_2) composer, newChanged, this.flags);
        return Unit.INSTANCE;
    }

    public final int sourceIndex;

    public final int flags;
}
