package a1;

/**
 * Stand-in for Compose's animation-core statics: p = spring, q = tween, n = infiniteRepeatable,
 * o = rememberInfiniteTransition, f = animateFloat. Nothing moves: a value shows its start.
 */
public final class e_2 {
    public static b1_2 p(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new b1_2();
    }

    /** durationScale of a coroutine context (1 when it holds no MotionDurationScale). */
    public static float m(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }

    public static d2_2 q(int duration, int delay, Object easing, int defaults) {
        return new d2_2();
    }

    public static d2_2 n(d2_2 spec, int defaults) {
        return spec;
    }

    public static Object o(int label, i2.s_2 composer) {
        return new Object();
    }

    public static h0_2 f(Object transition, float initial, float target, d2_2 spec, i2.s_2 composer, int changed, int defaults) {
        return new h0_2(initial);
    }
}
