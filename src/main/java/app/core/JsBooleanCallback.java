/*
 * Receives a string result from a WebView script call and acts on it only while the owning session
 * is still on the navigation it was started for. The string "true" marks state.J; any other value
 * on the current navigation passes to CaptureSession.clearStaleLoad.
 */
package app.core;

import android.webkit.ValueCallback;

public final class JsBooleanCallback implements ValueCallback {
    public final int expectedId;
    public final CaptureSession owner;
    public final wa.q_2 state;

    public JsBooleanCallback(int expectedId, CaptureSession owner, wa.q_2 state) {
        this.expectedId = expectedId;
        this.owner = owner;
        this.state = state;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String it = (String) value;
        // Reads the session's current navigation id at callback time and compares it with the id
        // captured when the callback was made.
        int n = this.owner.navigationId;
        int i = this.expectedId;
        // Ignore results that belong to an earlier navigation
        if (i == n) {
            // Only the exact string "true" counts; any other value, null included, takes the
            // stale-load path.
            if (wa.j.a(it, "true")) {
                this.state.J = true;
            } else {
                CaptureSession.clearStaleLoad(i, this.owner, this.state);
            }
        }
    }
}
