// CameraX Futures (renamed): hands on to guava's Futures.
package futures;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class CircleWorker2 {
    public static ResultState immediateResult(Object value) {
        return new ResultState(0, value);
    }

    public static FutureChain transformAsync(FutureChain input, CaptureListener function, Executor executor) {
        return FutureChain.from(Futures.transformAsync(input, function::apply, executor));
    }
}
