package a1;

/**
 * Stand-in for InfiniteTransition's per-frame callback (frame time in nanos); the stand-in moves
 * nothing, so a frame changes no value.
 */
public final class t1_2 implements kotlin.jvm.functions.Function1<Long, kotlin.Unit> {
    public t1_2(w1_2 transition, float durationScale, int kind) {
    }

    @Override
    public kotlin.Unit invoke(Long frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
