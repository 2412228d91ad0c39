// Stands in for WorkManager's NetworkRequestCompat under its minified name.
package m8;

import androidx.work.impl.utils.NetworkRequestCompat;

public class f_2 {
    public final NetworkRequestCompat a;

    public f_2(Object networkRequest) {
        a = new NetworkRequestCompat(networkRequest);
    }
}
