// concurrent-futures CallbackToFutureAdapter.Completer as a result target (renamed).
package v4;

public interface ResultCallback {
    boolean set(Object value);

    boolean setException(Throwable t);
}
