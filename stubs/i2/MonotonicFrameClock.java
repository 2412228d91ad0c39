package i2;

/**
 * Stand-in for Compose runtime's MonotonicFrameClock (i2.b_2.p gives the one of a context). The
 * stand-in draws no frames: I (withFrameNanos) waits until its coroutine is cancelled.
 */
public final class MonotonicFrameClock {
    @SuppressWarnings("unchecked")
    public Object I(kotlin.jvm.functions.Function1<? super Long, ?> onFrame, kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
