/*
 * Supports the widget pin flow through static methods. It stores or clears one pending PlayItem as
 * JSON in the "ws" preferences together with a timestamp, counts the placed StoreWidget instances,
 * and sorts the device into a Manufacturer group from its build strings. Three anchored pattern
 * strings are also kept in eb.f_2 objects.
 */
package app.sync2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import net.galverex.app.widget.StoreWidget;

/*
 * Helpers for the widget pin flow: pending-pin storage, the count of
 * placed widgets and vendor detection.
 */
public final class WidgetHelper2 {
    public static final WidgetHelper2 INSTANCE = new WidgetHelper2();

    /**
     * Pattern text anchored at both ends: an https host under a fixed domain with optional
     * lowercase subdomain labels, the path /r/, 32 lowercase hex characters, then 1 to 64 letters,
     * digits, underscores or hyphens. An optional query of up to 200 listed characters may follow.
     */
    public static final eb.f_2 WIDGET_URL_PATTERN = new eb.f_2(
            "^https://(?:[a-z0-9-]+\\.)*tiles\\.example/r/" +
            "[0-9a-f]{32}/[A-Za-z0-9_-]{1,64}" +
            "(?:\\?[A-Za-z0-9=&_.%-]{0,200})?$"
    );

    /**
     * Anchored at both ends: a fixed https host, the path /s/, an optional bg- prefix, then 1 to
     * 64 letters, digits, underscores or hyphens.
     */
    public static final eb.f_2 SHORT_LINK_PATTERN = new eb.f_2(
            "^https://links\\.example/s/" +
            "(?:bg-)?" +
            "[A-Za-z0-9_-]{1,64}$"
    );

    public static final eb.f_2 ID_PATTERN = new eb.f_2(
            "^[A-Za-z0-9_-]{1,64}$"
    );

    public static int getWidgetCount(Context ctx) {
        Object result;
        try {
            ComponentName componentName = new ComponentName(ctx, StoreWidget.class);
            AppWidgetManager appWidgetManager =
                    AppWidgetManager.getInstance(ctx);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            // The number of ids registered for StoreWidget; an empty array gives 0.
            result = Integer.valueOf(appWidgetIds.length);
        } catch (Throwable error) {
            result = nc.b_2.k(error);
        }
        Integer zero = 0;
        // If the catch branch's value is a kotlin.Result.Failure, it is replaced by 0; any other
        // value must be a Number.
        return ((Number) (result instanceof kotlin.Result.Failure ? zero : result)).intValue();
    }

    public static Manufacturer detectVendor() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // Locale.ROOT keeps the lowercasing independent of the device language, so the names below
        // are compared against a stable string.
        String deviceName = (manufacturer + " " + brand).toLowerCase(Locale.ROOT);
        // deviceName = lowercase "manufacturer brand"

        List xiaomiNames = c8.d0_2.G(new String[]{"xiaomi", "redmi", "poco"});
        if (!xiaomiNames.isEmpty()) {
            for (Object name : xiaomiNames) {
                if (eb.h_2.a0(deviceName, (String) name, false)) {
                    return Manufacturer.XIAOMI;
                }
            }
        }
        List huaweiNames = c8.d0_2.G(new String[]{"huawei", "honor"});
        if (!huaweiNames.isEmpty()) {
            for (Object name : huaweiNames) {
                if (eb.h_2.a0(deviceName, (String) name, false)) {
                    return Manufacturer.HUAWEI;
                }
            }
        }
        List oppoNames = c8.d0_2.G(new String[]{"oppo", "oneplus", "realme"});
        if (!oppoNames.isEmpty()) {
            for (Object name : oppoNames) {
                if (eb.h_2.a0(deviceName, (String) name, false)) {
                    return Manufacturer.OPPO;
                }
            }
        }
        List vivoNames = c8.d0_2.G(new String[]{"vivo", "iqoo"});
        if (!vivoNames.isEmpty()) {
            for (Object name : vivoNames) {
                if (eb.h_2.a0(deviceName, (String) name, false)) {
                    return Manufacturer.VIVO;
                }
            }
        }
        return Manufacturer.OTHER;
    }

    public static void savePendingPin(WidgetHelper2 helper, Context context, PlayItem pendingPin) {
        // The timestamp is taken before the writes and saved even when pendingPin is null, so
        // pin.pendingAt also changes when the pin is cleared.
        long currentTimeMillis = System.currentTimeMillis();
        final String prefsName = "ws";
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
        JSONObject json = pendingPin == null ? null : pendingPin.toJson();
        String pendingJson = json == null ? null : json.toString();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (pendingJson == null) {
            editor.remove("pin.pending");
        } else {
            editor.putString("pin.pending", pendingJson);
        }
        // apply writes asynchronously, and the pin and its timestamp are saved in two separate
        // edits.
        editor.apply();
        SharedPreferences timestampPrefs = context.getApplicationContext().getSharedPreferences(prefsName, 0);
        timestampPrefs.edit().putLong("pin.pendingAt", currentTimeMillis).apply();
    }

    public static void clearPendingPin(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("ws", 0);
        // Removes only pin.pending; pin.pendingAt is left in place.
        sharedPreferences.edit().remove("pin.pending").apply();
    }
}
