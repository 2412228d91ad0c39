package c2;

import app.ui3.BottomTab;

/** Handlers taking one argument with three captured values; {@code kind} selects the body. */
public final class d0_2 implements va.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public d0_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object k(Object arg) {
        // 14: the main screen's tab click ticks when the tab changes, then hands the tab on.
        BottomTab picked = (BottomTab) arg;
        if (picked != this.first) {
            // 4 is CLOCK_TICK, as HapticFeedbackHelper.tick gives it.
            ((j3.a_2) this.second).a(4);
        }
        ((va.c_2) this.third).k(picked);
        return ha.o_2.a;
    }
}
