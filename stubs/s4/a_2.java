// Stands in for androidx.core's AppOpsManagerCompat API 29 impl under its minified holder: a =
// the usage-stats op check without noting it.
package s4;

import android.app.AppOpsManager;

public final class a_2 {
    public static int a(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
