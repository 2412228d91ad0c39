/*
 * Holds the arguments of a Divider call so the composer can re-run that call alone when it
 * recomposes.
 */
package app.ui3;

import app.compose.runtime.ComposerOps;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart body that re-invokes Divider with the captured inset and flags.
 */
public final class DividerRestartLambda implements va.e_2 {
    public final float $startInset;
    public final int $$changed;
    public final int $$default;

    /**
     * Captures the start inset, the change flags and the defaults mask in that order, as Divider
     * takes them.
     */
    public DividerRestartLambda(float f, int i, int i2) {
        this.$startInset = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    /**
     * The second argument is only cast to Integer and otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // ORs bit 1 into the captured flags and passes them through updateChangedFlags before
        // re-entry, the way Compose restart lambdas do.
        int changedFlags = ComposerOps.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.Divider(this.$startInset, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
