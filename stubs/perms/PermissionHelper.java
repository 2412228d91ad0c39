// Stands in for androidx.core's ContextCompat.checkSelfPermission under a renamed name.
package perms;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
