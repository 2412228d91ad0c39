// Health Connect client RemoteFutureOperation (renamed): one call on the service binder.
package app.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface BinderReplyHandler {
    void replyWithBinder(IInterface binder, app.habits.HabitState reply) throws RemoteException;
}
