// CameraX camera2 CaptureSession (minified name). Stand-in: no camera device opens a session, so it
// never holds surfaces.
package w;

import android.util.Log;

import java.util.ArrayList;

public class w0_2 {
    /** The session lock. */
    public final Object p = new Object();
    /** The session's surfaces, null until configured. */
    public ArrayList q;

    /** Whether the session is opened (its surfaces may need closing). */
    public boolean m() {
        return q != null;
    }

    /** debugLog. */
    public void l(String message) {
        Log.d("CaptureSession", message);
    }
}
