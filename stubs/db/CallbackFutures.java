// concurrent-futures CallbackToFutureAdapter.getFuture (renamed).
package db;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackFutures {
    public static ListenableFuture<Object> from(v4.CompleterSource source) {
        return v4.CompleterSource.getFuture(source);
    }
}
