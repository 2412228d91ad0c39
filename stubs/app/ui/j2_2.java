package app.ui;

/**
 * Stand-in for Compose foundation's tap gesture detector: d(scope, onTap) = detectTapGestures. The
 * stand-in delivers no pointer input (taps reach the views' click listeners), so it returns at once.
 */
public final class j2_2 {
    private j2_2() {
    }

    public static Object d(n3.w_2 scope, kotlin.jvm.functions.Function1 onTap, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
