// CameraX Logger (renamed): debug goes to android.util.Log.
package logging;

import android.util.Log;

public final class CursorUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
