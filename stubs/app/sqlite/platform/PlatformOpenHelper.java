// Stands in for FrameworkSQLiteOpenHelper under a renamed name (same as u7.g_2).
package app.sqlite.platform;

import android.content.Context;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;

public class PlatformOpenHelper extends u7.g_2 implements OpenHelper {
    public PlatformOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
