package app.service;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/** Puts the music service in the foreground (id 7020) as a media-playback service. */
public final class ForegroundHelper {
    public static void startForeground(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 7020, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
