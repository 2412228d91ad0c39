// CameraX Futures.CallbackListener (renamed merged runnable; kind 0): hands the done future's
// value or failure to the callback.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TextUtil implements Runnable {
    public final int kind;
    public final Future future;
    public final callback.ResultCallback callback;

    public TextUtil(int kind, Future future, callback.ResultCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
