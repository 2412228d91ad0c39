package app.ui;

/**
 * Stand-in for Compose foundation's per-gesture loop: b(scope, block) = awaitEachGesture. The stand-in
 * delivers no pointer input, so no gesture starts and it returns at once.
 */
public final class k2_2 {
    private k2_2() {
    }

    public static Object b(n3.w_2 scope, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
