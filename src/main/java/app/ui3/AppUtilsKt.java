package app.ui3;

import android.content.Context;

import org.json.JSONObject;

/**
 * The server's feature flags as the update check stored them (prefs "ws", key "features"), the
 * grid of all features, and the preset chip of the focus panel.
 */
public abstract class AppUtilsKt {
    public static final JSONObject getFeatures(Context context) {
        String stored = context.getApplicationContext().getSharedPreferences("ws", 0).getString("features", null);
        try {
            return stored == null ? new JSONObject() : new JSONObject(stored);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    public static final void ToolGrid(FocusActions actions, u2.r_2 modifier, i2.s_2 composer, int changed, int defaults) {
        DashboardKt.GroupedList(actions, modifier, composer, changed);
    }

    public static final void Chip(String label, boolean selected, va.a_2 onClick, i2.s_2 composer, int changed) {
        DashboardKt.ChipButton(label, selected, onClick, composer, changed);
    }
}
