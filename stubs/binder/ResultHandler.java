// Health Connect client RemoteFutureOperation (renamed): one call on the service binder.
package binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultHandler {
    void replyWithBinder(IInterface service, async.ResultListener listener) throws RemoteException;
}
