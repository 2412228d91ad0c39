// CameraX Futures.propagate (renamed): settles the target with the future's outcome.
package futureutil;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    public static void propagate(boolean ignoreCancel, ListenableFuture future, v4.ResultCallback target, Executor executor) {
        future.addListener(() -> {
            try {
                target.set(Futures.getDone(future));
            } catch (ExecutionException e) {
                target.setException(e.getCause());
            } catch (CancellationException e) {
                if (!ignoreCancel) target.setException(e);
            }
        }, executor);
    }
}
