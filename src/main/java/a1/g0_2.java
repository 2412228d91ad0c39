/*
 * Re-runs one of two AppScreensKt composables with the captured value and the composer passed in
 * as first argument. Kind 20 picks ObserveBoolState and every other kind picks
 * ObserveBoolStateAlt.
 */
package a1;

import app.ui3.AppScreensKt;

/** Restart blocks of composables taking one value; {@code kind} selects the composable. */
public final class g0_2 implements va.e_2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public g0_2(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    /**
     * Starts changed at 0.
     */
    public g0_2(int kind, Object value) { this(0, kind, value); }

    @Override
    public final Object j(Object composer, Object ignored) {
        // Bit 0 of the captured changed bits is set before z: for example, 6 becomes 7.
        int flags = i2.b_2.z(this.changed | 1);
        if (this.kind == 20) {
            AppScreensKt.ObserveBoolState((k1.w_2) this.value, (i2.s_2) composer, flags);
        } else {
            // 21
            AppScreensKt.ObserveBoolStateAlt((l1.t_2) this.value, (i2.s_2) composer, flags);
        }
        return ha.o_2.a;
    }
}
