// Stands in for androidx.core's NotificationCompat.Builder under its minified name: the callers set
// minified fields, which build() (b) hands on to the real builder's setters.
package x4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public class c_2 extends NotificationCompat.Builder {
    public final Notification A = new Notification();
    public CharSequence e, f, n;
    public String g, s;
    public PendingIntent h;
    public int i, j, x, o, p;
    public boolean k = true;
    public boolean l, r, q;
    public Notification v;
    public long y;

    public c_2(Context context, String channelId) {
        super(context, channelId);
        A.when = System.currentTimeMillis();
    }

    public static CharSequence d(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void e(int flag, boolean on) {
        A.flags = on ? A.flags | flag : A.flags & ~flag;
    }

    public final void a(CharSequence title, PendingIntent intent) {
        addAction(0, title, intent);
    }

    public final Bundle c() {
        return getExtras();
    }

    public final void f(NotificationCompat.Style style) {
        setStyle(style);
    }

    /**
     * Calling build() directly ignores these public fields; only b() copies them to the real
     * setters, whereas androidx's builder keeps that state in its own fields.
     */
    public final Notification b() {
        setSmallIcon(A.icon).setWhen(A.when).setContentTitle(e).setContentText(f).setSubText(n)
                .setContentIntent(h).setNumber(i).setPriority(j).setVisibility(x).setCategory(s)
                .setPublicVersion(v).setShowWhen(k).setUsesChronometer(l).setTimeoutAfter(y)
                .setOngoing((A.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((A.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((A.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (o > 0 || q) {
            setProgress(o, p, q);
        }
        if (g != null) {
            getExtras().putString("android.shortCriticalText", g);
        }
        return build();
    }
}
