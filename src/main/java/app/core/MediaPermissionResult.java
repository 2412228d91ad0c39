package app.core;

import android.webkit.PermissionRequest;

import callbacks.ResultCallback;

import java.util.List;

/** Answers the page's camera/microphone request once the app permissions are settled. */
public final class MediaPermissionResult implements ResultCallback {
    public final int generation;
    public final CaptureSession session;
    public final PermissionRequest request;
    public final String origin;
    public final String[] permissions;
    public final List<String> resources;

    public MediaPermissionResult(int generation, CaptureSession session, PermissionRequest request, String origin, String[] permissions, List<String> resources) {
        this.generation = generation;
        this.session = session;
        this.request = request;
        this.origin = origin;
        this.permissions = permissions;
        this.resources = resources;
    }

    @Override
    public void invoke(Object result) {
        // A cancel or a newer request in between makes this answer stale.
        if (generation != session.requestGeneration || session.pendingPermission != request) return;
        session.pendingPermission = null;
        if (Boolean.TRUE.equals(result) && session.isOriginAllowed(origin)) {
            request.grant(resources.toArray(new String[0]));
        } else {
            request.deny();
        }
    }
}
