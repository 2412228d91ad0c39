// Health Connect IHealthDataService.Stub.Proxy (renamed): remote is the service binder.
package service;

import android.os.IBinder;

public final class HealthServiceProxy implements HealthService {
    public final IBinder remote;

    public HealthServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
