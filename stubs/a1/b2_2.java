package a1;

/**
 * Stand-in for Compose's update of one InfiniteTransition animation (its initial and target values
 * and spec). The stand-in does not animate: the value shows the initial value.
 */
public final class b2_2 {
    public static void a(w1_2 transition, h0_2 animation, Object initialValue, Object targetValue, d2_2 spec, i2.s_2 composer, int changed) {
        ((i2.a1_2) animation.M).setValue(initialValue);
    }
}
