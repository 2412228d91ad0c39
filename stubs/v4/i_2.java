// concurrent-futures CallbackToFutureAdapter.Completer (minified): b = set, c = setException; hands on to the real one.
package v4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final CallbackToFutureAdapter.Completer<Object> real;

    public i_2(CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    public boolean b(Object value) {
        return real.set(value);
    }

    public boolean c(Throwable t) {
        return real.setException(t);
    }
}
