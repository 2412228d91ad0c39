// concurrent-futures CallbackToFutureAdapter.Completer (renamed): hands on to the real completer.
package v4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class Completer implements ResultCallback {
    public final CallbackToFutureAdapter.Completer<Object> real;

    public Completer(CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    @Override
    public boolean set(Object value) {
        return real.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return real.setException(t);
    }

    /** Runs listener once the future is done or cancelled. */
    public void addListener(Runnable listener, Executor executor) {
        real.addCancellationListener(listener, executor);
    }
}
