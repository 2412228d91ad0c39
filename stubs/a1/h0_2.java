package a1;

/** Stand-in for Compose's InfiniteTransition.TransitionAnimationState: M = its value, held at the initial value. */
public final class h0_2 {
    public final i2.s2_2 M;

    public h0_2(Object value) {
        M = new androidx.compose.runtime.SnapshotMutableStateImpl<>(value);
    }
}
