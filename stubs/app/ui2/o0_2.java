package app.ui2;

/**
 * Stand-in for Compose foundation's lazy-layout scroll-to-item animation: a(step, itemsToTeleport,
 * density). The stand-in's lists show every item, so there is nothing to animate towards.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static Object a(k1.s_2 step, int itemsToTeleport, q4.c_2 density, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
