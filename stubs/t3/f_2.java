package t3;

/**
 * Stand-in for Compose's node helpers (DelegatableNodeKt and friends): i = currentValueOf(local)
 * (read from the composition that is running, else the local's default), u = the node's layout
 * coordinates (the stand-in lays out nothing, so they sit at the origin), l/m/n = invalidate
 * semantics/measure/draw (every state write recomposes anyway).
 */
public final class f_2 {
    private f_2() {
    }

    public static Object i(Object node, Object local) {
        i2.s_2 composer = i2.s_2.running();
        if (composer != null) {
            return composer.j(local);
        }
        return ((androidx.compose.runtime.CompositionLocal) local).defaultValue();
    }

    public static r3.x_2 u(Object node) {
        return ORIGIN;
    }

    public static void l(Object node) {
    }

    public static void m(Object node) {
    }

    public static void n(Object node) {
    }

    static final r3.x_2 ORIGIN = new r3.x_2() {
        @Override
        public boolean J() {
            return true;
        }

        @Override
        public void N(float[] matrix) {
        }
    };
}
