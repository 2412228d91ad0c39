/*
 * Routes activity results back to MainActivity, with the kind chosen at construction deciding how
 * the result object is read. Kinds 0, 1 and 2 turn the result into one boolean and pass it to a
 * callback stored on the activity. Each of these then clears its callback field, whether or not a
 * callback was set. Any other kind ignores the result and has the activity refresh its signed-in
 * state.
 */
package app.core;

import app.daily.data.HealthConnectHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.galverex.app.MainActivity;

import app.ui3.PermissionResultCallback;

public final class ActivityResultHandler implements f.b_2 {
    /**
     * Selects the branch in a: 0 expects a Boolean, 1 a Map of Boolean values, 2 a Set of granted
     * permissions, and any other value an ActivityResult.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                va.c_2 pending = this.activity.notificationPermissionRequest;
                // When no request is waiting the result is dropped, but the field is still set to
                // null below.
                if (pending != null) {
                    pending.k(bool);
                }
                this.activity.notificationPermissionRequest = null;
                return;
            case 1:
                Map map = (Map) obj;
                int i = MainActivity.initialState;
                MainActivity mainActivity = this.activity;
                wa.j.e(map, "r");
                va.c_2 function1 = mainActivity.permissionCallback;
                if (function1 != null) {
                    Iterable iterable = (Iterable) map.values();
                    boolean z2 = iterable instanceof Collection;
                    // True only when every requested permission was granted.
                    if (!z2 || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (!((Boolean) it.next()).booleanValue()) {
                                z = false;
                                break;
                            }
                        }
                    }
                    // An empty map reports true, because z starts true and the loop never runs to
                    // clear it.
                    function1.k(Boolean.valueOf(z));
                }
                this.activity.permissionCallback = null;
                return;
            case 2:
                Set set = (Set) obj;
                int i2 = MainActivity.initialState;
                MainActivity mainActivity2 = this.activity;
                wa.j.e(set, "got");
                PermissionResultCallback permissionResultCallback = mainActivity2.sessionCallback;
                if (permissionResultCallback != null) {
                    // Reports true only when the granted set holds every entry of
                    // HealthConnectHelper.requiredPermissions; extra grants do not matter, so
                    // granted {A, B, C} against required {A, B} gives true.
                    permissionResultCallback.invoke(Boolean.valueOf(set.containsAll(HealthConnectHelper.requiredPermissions)));
                }
                mainActivity2.sessionCallback = null;
                return;
            default:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int i3 = MainActivity.initialState;
                MainActivity mainActivity3 = this.activity;
                wa.j.e(activityResult, "it");
                // The result's contents are not inspected; the activity re-reads its signed-in
                // state instead.
                mainActivity3.refreshSignedInState();
                return;
        }
    }
}
