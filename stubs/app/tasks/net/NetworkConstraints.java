// Stands in for WorkManager's NetworkRequestCompat under a renamed name (same as m8.f_2).
package app.tasks.net;

import androidx.work.NetworkType;

public class NetworkConstraints extends m8.f_2 {
    public static final Object DEFAULT = NetworkType.NOT_REQUIRED;

    public NetworkConstraints(Object networkRequest) {
        super(networkRequest);
    }
}
