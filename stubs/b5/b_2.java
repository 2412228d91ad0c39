// Stands in for androidx.core's ServiceCompat.startForeground impls under their minified holder
// (n = API 34+, l = API 29+): hand on to ServiceCompat.
package b5;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class b_2 {
    public static void n(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }

    public static void l(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }
}
