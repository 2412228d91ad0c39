/*
 * Supplies an initial value chosen by which. Cases 0 and 1 wrap an empty string with i2.b_2.r,
 * cases 2 and 4 wrap Boolean.FALSE, 5 gives Theme.LightColors, 6 gives Unit, and any value above 6
 * yields null.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements va.a_2 {
    public final int which;

    public DefaultValueProvider(int i) {
        this.which = i;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return i2.b_2.r("");
            case 1:
                return i2.b_2.r("");
            case 2:
                return i2.b_2.r(Boolean.FALSE);
            case 3:
                // reading the local makes sure its holder is initialised
                i2.c0_2 compositionLocal = AppScreensKt.LocalAppState;
                // Case 3 returns the boxed Integer 3 itself, not a value wrapped by i2.b_2.r.
                return 3;
            case 4:
                return i2.b_2.r(Boolean.FALSE);
            case 5:
                return Theme.LightColors;
            case 6:
                return Unit.INSTANCE;
            default:
                // Like case 3, this reads a static field before returning, here y1.g_2.a, and then
                // yields null.
                i2.c0_2 compositionLocal2 = y1.g_2.a;
                return null;
        }
    }
}
