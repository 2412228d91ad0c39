// Stands in for WorkManager's SystemForegroundDispatcher under its minified name: a =
// createStartForegroundIntent (handed on to the real one), S = the notify action.
package k8;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

public final class a_2 {
    public static final String S = "ACTION_NOTIFY";

    public static Intent a(Context context, l8.j id, c8.l_2 info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, id.real(), info.real());
    }
}
