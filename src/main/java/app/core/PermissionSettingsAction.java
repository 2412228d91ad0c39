/*
 * Handles a choice on the pin-widget prompt. Both paths first clear the prompt. A nonzero id asks
 * the activity to pin the widget now. Id 0 saves the item as a pending pin request, then opens a
 * settings screen: on Xiaomi devices two vendor permission editors are tried before the generic
 * app-details screen. Each candidate intent gets the same extra flag, and each is started in order
 * until one does not throw.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.sync2.Manufacturer;
import app.sync2.WidgetHelper2;

import net.galverex.app.MainActivity;

public final class PermissionSettingsAction implements va.a_2 {
    public final int id;
    public final MainActivity activity;
    public final PinGuide spec;

    public PermissionSettingsAction(MainActivity activity, PinGuide spec, int id) {
        this.id = id;
        this.activity = activity;
        this.spec = spec;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = ha.o_2.a;
        PinGuide spec = this.spec;
        MainActivity activity = this.activity;
        // Any nonzero id pins now; only 0 goes through settings.
        if (this.id != 0) {
            int state = MainActivity.initialState;
            activity.setPinPrompt(null);
            activity.requestPinWidget(spec.item);
        } else {
            int state = MainActivity.initialState;
            // Saved before leaving the app, so the request is still available when the activity is
            // used again.
            activity.pendingPinRequest = spec.item;
            activity.setPinPrompt(null);
            WidgetHelper2 helper = WidgetHelper2.INSTANCE;
            Manufacturer vendor = spec.vendor;
            Intent generic = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            ArrayList<Intent> candidates = new ArrayList<>();
            // Xiaomi devices get two permission editor intents before the generic one: one with an
            // explicit target class and one with only the action.
            if (vendor == Manufacturer.XIAOMI) {
                candidates.add(new Intent("miui.intent.action.APP_PERM_EDITOR").setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity").putExtra("extra_pkgname", activity.getPackageName()));
                candidates.add(new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", activity.getPackageName()));
            }
            candidates.add(generic);
            ArrayList<Intent> flagged = new ArrayList<>(ia.n_2.Y(candidates));
            for (Intent it : candidates) {
                // addFlags changes the intent itself and returns it, so the same objects are added
                // to flagged.
                flagged.add(it.addFlags(268435456));
            }
            // Try each settings screen in turn until one opens
            for (Intent intent : flagged) {
                Object result;
                try {
                    activity.startActivity(intent);
                    result = unit;
                } catch (Throwable ex) {
                    // A thrown exception is turned into a failure value instead of escaping, so
                    // the loop can try the next intent.
                    result = nc.b_2.k(ex);
                }
                // Stops at the first intent that starts without an exception; if all of them
                // throw, nothing more happens and Unit is still returned.
                if (!(result instanceof kotlin.Result.Failure)) {
                    break;
                }
            }
        }
        return unit;
    }
}
