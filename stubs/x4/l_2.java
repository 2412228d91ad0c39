// Stands in for androidx.core's NotificationManagerCompat under its minified name (b = the
// platform manager, a = notify).
package x4;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class l_2 {
    public final NotificationManagerCompat compat;
    public final NotificationManager b;

    public l_2(Context context) {
        compat = NotificationManagerCompat.from(context);
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public final void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
