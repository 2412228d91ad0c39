// Health Connect client IPC result callbacks (renamed; kind 0 aggregate, 1 permissions, 2 read
// range). Stand-in: the provider app is not here, so nothing calls back; it only carries the
// future to settle.
package health;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ResultCallback extends Binder implements IInterface {
    public final async.ResultListener listener;
    public final int kind;

    public ResultCallback(async.ResultListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
