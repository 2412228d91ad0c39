/*
 * Re-runs AppScreensKt.TabBar with the captured BottomTab and callback, using the composer given
 * as first argument; the second argument is ignored.
 */
package a1;

import app.ui3.AppScreensKt;
import app.ui3.BottomTab;

/** Restart blocks of composables taking two values; {@code kind} selects the composable. */
public final class n1_2 implements va.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public n1_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Bit 0 of changed is set before z, so a captured 0 goes in as 1.
     */
    @Override
    public final Object j(Object composer, Object ignored) {
        // 11: TabBar(tab, onTab).
        AppScreensKt.TabBar((BottomTab) this.first, (va.c_2) this.second, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return ha.o_2.a;
    }
}
