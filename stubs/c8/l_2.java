// Stands in for WorkManager's ForegroundInfo under its minified name: a = notification id, b =
// foreground service type, c = notification; real() = the real ForegroundInfo.
package c8;

import android.app.Notification;

import androidx.work.ForegroundInfo;

public final class l_2 {
    public final int a;
    public final int b;
    public final Notification c;

    public l_2(int notificationId, int serviceType, Notification notification) {
        a = notificationId;
        b = serviceType;
        c = notification;
    }

    public ForegroundInfo real() {
        return new ForegroundInfo(a, c, b);
    }
}
