// CameraX Logger (renamed): warnings and errors go to android.util.Log.
package app.util;

import android.util.Log;

public final class CursorUtil {
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
