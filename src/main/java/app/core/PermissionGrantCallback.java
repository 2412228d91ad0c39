/*
 * Settles a WebView PermissionRequest once the app learns the user's answer, using shared state on
 * a CaptureSession. The callback acts only while its requestId still equals the session's
 * requestGeneration and the session's pendingPermission is still this same request. Otherwise the
 * result is dropped and the request is left as it is. When it does act, it first clears
 * pendingPermission and then either grants or denies.
 */
package app.core;

import android.webkit.PermissionRequest;

import java.util.List;

public final class PermissionGrantCallback implements va.c_2 {
    public final int requestId;
    public final CaptureSession host;
    public final PermissionRequest request;
    public final String origin;
    public final String[] requiredPermissions;
    /**
     * The list handed to grant; it is separate from requiredPermissions, which are only tested one
     * by one at the check below.
     */
    public final List grantedPermissions;

    public PermissionGrantCallback(int i, CaptureSession captureSession, PermissionRequest permissionRequest, String str, String[] strArr, List list) {
        this.requestId = i;
        this.host = captureSession;
        this.request = permissionRequest;
        this.origin = str;
        this.requiredPermissions = strArr;
        this.grantedPermissions = list;
    }

    // Grants only while this is still the pending request and every required runtime permission is held.
    @Override
    public final Object k(Object obj) {
        boolean z = true;
        boolean z2 = ((Boolean) obj).booleanValue();
        CaptureSession captureSession = this.host;
        int i = captureSession.requestGeneration;
        if (this.requestId == i && captureSession.pendingPermission == this.request) {
            captureSession.pendingPermission = null;
            if (z2 && captureSession.isOriginAllowed(this.origin)) {
                String[] strArr = this.requiredPermissions;
                int length = strArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    // Any nonzero result stops the loop and leads to a deny. An empty
                    // requiredPermissions array passes this check, so the request is granted.
                    if (l3.c_2.p(captureSession.context, strArr[i2]) != 0) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    // Set only on the grant path; deny leaves it unchanged.
                    captureSession.pendingBlankReset = true;
                    this.request.grant((String[]) this.grantedPermissions.toArray(new String[0]));
                    return ha.o_2.a;
                }
            }
            // Reached when the user refused, the origin is not allowed, or a required permission
            // check failed.
            this.request.deny();
        }
        return ha.o_2.a;
    }
}
