package app.ui3;

import app.compose.runtime.ComposerOps;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart body that re-invokes verticalGap with the captured y and flags.
 */
public final class PaddingLambda implements va.e_2 {
    public final float $y;
    public final int $$changed;
    public final int $$default;

    public PaddingLambda(float f, int i, int i2) {
        this.$y = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured changed flags before they are passed on.
        int changedFlags = ComposerOps.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.Divider(this.$y, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
