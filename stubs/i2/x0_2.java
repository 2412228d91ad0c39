package i2;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose runtime's withFrameMillis lambda: the frame time in nanoseconds handed on to a in milliseconds. */
public final class x0_2 implements Function1<Long, Object> {
    public final Function1 a;

    public x0_2(Function1 onFrame, int kind) {
        this.a = onFrame;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return a.invoke(frameTimeNanos / 1_000_000L);
    }
}
