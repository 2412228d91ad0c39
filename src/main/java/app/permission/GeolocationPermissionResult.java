package app.permission;

import android.webkit.GeolocationPermissions;

import app.core.CaptureSession;
import callbacks.ResultCallback;

/** Answers the page's location prompt once the coarse location permission is settled; nothing is retained. */
public final class GeolocationPermissionResult implements ResultCallback {
    public final int generation;
    public final CaptureSession session;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionResult(int generation, CaptureSession session, GeolocationPermissions.Callback callback, String origin) {
        this.generation = generation;
        this.session = session;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void invoke(Object result) {
        if (generation != session.requestGeneration || session.pendingGeoPrompt == null) return;
        session.pendingGeoPrompt = null;
        callback.invoke(origin, Boolean.TRUE.equals(result) && session.isOriginAllowed(origin), false);
    }
}
