/*
 * Applies one settings change: the value received is put in the $enabled holder and saved to
 * SharedPreferences. Depending on switching_field, widgets are then refreshed, the activity is
 * recreated or the renderer is refreshed. switching_field is fixed at construction: 0 handles
 * telemetry, 1 title display, 2 the theme, and any other value the upload flag.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.Telemetry;
import app.dispatch2.PrefsHelper;
import app.render.ContentRenderer;
import app.sync2.WidgetHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallback implements va.c_2 {
    public final Context $ctx;
    /**
     * Shared by all cases: it receives a Boolean in cases 0, 1 and default but a String in case 2,
     * so the holder given must suit the chosen case.
     */
    public final i2.a1_2 $enabled;
    public final int switching_field;

    public SettingsCallback(Context $ctx, i2.a1_2 $enabled, int switching_field) {
        this.switching_field = switching_field;
        this.$ctx = $ctx;
        this.$enabled = $enabled;
    }

    @Override
    public Object k(Object obj) {
        return invoke(obj);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.$ctx;
        switch (this.switching_field) {
            case 0: {
                // A null argument throws on unboxing; the same holds in case 1 and the default
                // case.
                Boolean value = (Boolean) obj;
                boolean enabled = value;
                this.$enabled.setValue(value);
                Telemetry telemetry = Telemetry.INSTANCE;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // The application context is used, so the same file is written whichever Context
                // was passed; "on" is written for both true and false.
                SharedPreferences.Editor editor = ctx.getApplicationContext()
                        .getSharedPreferences("telemetry", 0).edit().putBoolean("on", enabled);
                // Turning telemetry off also drops the values stored so far.
                if (!enabled) {
                    editor.remove("f").remove("e").remove("c");
                }
                // apply() updates the in-memory values at once and writes to disk asynchronously.
                editor.apply();
                return unit;
            }
            case 1: {
                Boolean value = (Boolean) obj;
                boolean it = value;
                this.$enabled.setValue(value);
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("ws", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                prefs.edit().putBoolean("showTitles", it).apply();
                WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
                // Runs after apply(), so widgets refreshed here read the new value from the
                // in-memory preferences.
                WidgetHelper.refreshAll(ctx);
                return unit;
            }
            case 2: {
                String theme = (String) obj;
                Intrinsics.checkNotNullParameter(theme, "it");
                this.$enabled.setValue(theme);
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("ws", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("theme", theme);
                editor.apply();
                // Only an Activity context is recreated; with any other Context only the stored
                // value and the holder change.
                Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
                if (activity != null) {
                    activity.recreate();
                }
                return unit;
            }
            default: {
                Boolean value = (Boolean) obj;
                boolean upload = value;
                SharedPreferences prefs = PrefsHelper.getPrefs(0, ctx, "ctx", "ws", "getSharedPreferences(...)");
                // Stored as the string "1" or "0", not a boolean; unlike the other cases, the
                // holder is set after the write.
                String flag = upload ? "1" : "0";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("dev.upload", flag);
                editor.apply();
                this.$enabled.setValue(value);
                ContentRenderer.refresh(ctx);
                return unit;
            }
        }
    }
}
