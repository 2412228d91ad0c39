package app.dispatch;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.service.IHealthDataService;

/** Outlined step of the Health Connect client's version call: the API version the service binder reports. */
public final class TextUtil {
    public static Object fromBinder(IInterface binder) throws RemoteException {
        return ((IHealthDataService) binder).getApiVersion();
    }
}
