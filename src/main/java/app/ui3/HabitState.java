/*
 * One-argument callback that reads the current number from a shared state holder and hands it, as
 * a float, to the scope object it receives. The mode chosen at construction decides which calls
 * get it.
 */
package app.ui3;

public final class HabitState implements va.c_2 {
    public final int mode;
    public final i2.s2_2 value;

    public HabitState(i2.s2_2 state, int mode) {
        this.mode = mode;
        this.value = state;
    }

    @Override
    public final Object k(Object obj) {
        int mode = this.mode;
        b3.g0_2 graphicsLayerScope = (b3.g0_2) obj;
        // Mode 0 passes the value to a alone, and any other mode passes it to both f and g. The
        // state is read on each call, so the latest value is used.
        switch (mode) {
            case 0:
                wa.j.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) this.value.getValue()).floatValue());
                break;
            default:
                {
                    wa.j.e(graphicsLayerScope, "$this$graphicsLayer");
                    i2.s2_2 state = this.value;
                    graphicsLayerScope.f(((Number) state.getValue()).floatValue());
                    graphicsLayerScope.g(((Number) state.getValue()).floatValue());
                    break;
                }
        }
        return ha.o_2.a;
    }
}
