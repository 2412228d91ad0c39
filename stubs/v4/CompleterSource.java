// concurrent-futures CallbackToFutureAdapter.Resolver (renamed): getFuture runs it with the real
// adapter.
package v4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public interface CompleterSource {
    /** Starts the work that settles completer; returns a label for the future. */
    Object attachInputStreamClose(Completer completer);

    static ListenableFuture<Object> getFuture(CompleterSource source) {
        return CallbackToFutureAdapter.getFuture(c -> source.attachInputStreamClose(new Completer(c)));
    }
}
