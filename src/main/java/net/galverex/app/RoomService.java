/*
 * Keeps a focus room running as a foreground service. Each start stores the requested path in
 * roomPath, builds a notification from that path and the shared roomClient, and moves the service
 * to the foreground under id 7400. If that step throws, the service stops itself. Otherwise it
 * sets running and takes one partial wake lock with a four-hour timeout. onDestroy clears running
 * and roomClient and releases the lock if it is still held.
 */
package net.galverex.app;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import eb.f_2;

import app.core.AppHelpers;
import app.core.TimerStatus;

import app.proxy.b_2;

import ha.k_2;
import ha.o_2;

public final class RoomService extends Service {

    public static final app.core.RoomServiceCompanion Companion = new app.core.RoomServiceCompanion();

    /**
     * Read when the notification is built and set to null in onDestroy; volatile so other threads
     * see the latest value.
     */
    public static volatile TimerStatus roomClient;
    public static volatile String roomPath = "/focus/rooms";
    public static volatile boolean running;

    /**
     * Matches "/focus/rooms/" followed by ten characters from a-z or 2-7, then a slash or the end,
     * so "/focus/rooms/abcdefgh23/x" matches but "/focus/rooms" alone does not.
     */
    public static final f_2 roomPathPattern = new f_2("^/focus/rooms/[a-z2-7]{10}(/|$)");
    public PowerManager.WakeLock wakeLock;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String stringExtra;
        if (intent == null || (stringExtra = intent.getStringExtra("path")) == null) {
            stringExtra = "/focus/rooms";
        }
        roomPath = stringExtra;
        Notification buildRoomNotification = AppHelpers.buildRoomNotification(this, stringExtra, roomClient);
        Object asFailure;
        try {
            int i = Build.VERSION.SDK_INT;
            // 1 = data sync foreground service type
            int i2 = i >= 29 ? 1 : 0;
            if (i >= 34) {
                b5.b_2.n(this, 7400, buildRoomNotification, i2);
            } else if (i >= 29) {
                b5.b_2.l(this, 7400, buildRoomNotification, i2);
            } else {
                startForeground(7400, buildRoomNotification);
            }
            asFailure = o_2.a;
        } catch (Throwable th) {
            asFailure = b_2.k(th);
        }
        // When the foreground call threw, the service stops and returns START_NOT_STICKY without
        // setting running or taking a wake lock.
        if (k_2.a(asFailure) != null) {
            stopSelf();
            return 2;
        }
        running = true;
        // The null check keeps repeated start commands from acquiring a second lock.
        if (this.wakeLock == null) {
            PowerManager.WakeLock acquire = getSystemService(PowerManager.class).newWakeLock(1, "galverex:room");
            // 14400000 ms is four hours, so the lock ends even if onDestroy never runs.
            acquire.acquire(14400000L);
            this.wakeLock = acquire;
        }
        return 2;
    }

    @Override
    public final void onDestroy() {
        running = false;
        roomClient = null;
        try {
            PowerManager.WakeLock wakeLock = this.wakeLock;
            if (wakeLock != null) {
                // A lock that timed out is no longer held, and releasing it would throw, so it is
                // skipped.
                if (!wakeLock.isHeld()) {
                    wakeLock = null;
                }
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        } catch (Throwable th) {
            b_2.k(th);
        }
        this.wakeLock = null;
        super.onDestroy();
    }
}
