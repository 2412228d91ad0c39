/*
 * Supplies the enter and exit transition pair for an AnimatedContent scope. It picks instant or
 * timed tweens using the flag fixed at construction.
 */
package app.ui3;

public final class SlideTransitionSpec implements va.c_2 {
    public final boolean immediate;

    public SlideTransitionSpec(boolean z) {
        this.immediate = z;
    }

    // Zero-length tweens when immediate, otherwise 180 ms in and 90 ms out.
    @Override
    public final Object k(Object obj) {
        z0.o_2 scope = (z0.o_2) obj;
        wa.j.e(scope, "$this$AnimatedContent");
        boolean z = this.immediate;
        if (z) {
            // With durations of 0, both sides of the change happen at once.
            z0.l0 enter = z0.g0_2.a(a1.e_2.q(0, 0, null, 6), 2);
            z0.m0_2 exit = z0.g0_2.b(a1.e_2.q(0, 0, null, 6), 2);
            int i = androidx.compose.animation.a_2.b;
            // Enter comes first and exit second in the z0.y_2 pair; the timed branch builds it the
            // same way.
            return new z0.y_2(enter, exit);
        }
        z0.l0 enter2 = z0.g0_2.a(a1.e_2.q(180, 0, null, 6), 2);
        z0.m0_2 exit2 = z0.g0_2.b(a1.e_2.q(90, 0, null, 6), 2);
        int i2 = androidx.compose.animation.a_2.b;
        return new z0.y_2(enter2, exit2);
    }
}
