// CameraX FutureChain (renamed): a future that forwards to another.
package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChain extends ForwardingListenableFuture<Object> implements async.PendingResult {
    private final ListenableFuture<Object> delegate;

    private FutureChain(ListenableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    public static FutureChain from(ListenableFuture<Object> future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override
    protected ListenableFuture<Object> delegate() {
        return delegate;
    }
}
