package a1;

/** Stand-in for Compose's animate*AsState: a = animateDpAsState, b = animateFloatAsState; the state holds the target at once. */
public final class i_2 {
    public static i2.s2_2 a(float target, d2_2 spec, String label, i2.s_2 composer, int changed, int defaults) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(new q4.f_2(target));
    }

    public static i2.s2_2 b(float target, d2_2 spec, String label, i2.s_2 composer, int changed, int defaults) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(target);
    }
}
