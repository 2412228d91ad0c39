package app.dispatch2;

import android.content.Context;
import android.content.Intent;

import app.daily.data.DailyDataSource;

/**
 * Settings switches; variant 7 is the screen-time switch. It stores "dev.screen" as "1" or "0",
 * updates checked and calls onChanged. Switching on without usage access opens the usage access
 * settings first. pending is not read.
 */
public final class ToggleAction implements va.c_2 {
    public final Context context;
    public final va.a_2 onChanged;
    public final i2.s2_2 checked;
    public final int variant;

    public ToggleAction(Context context, va.a_2 onChanged, i2.s2_2 checked, i2.a1_2 pending, int variant) {
        this.context = context;
        this.onChanged = onChanged;
        this.checked = checked;
        this.variant = variant;
    }

    @Override
    public final Object k(Object argument) {
        boolean on = (Boolean) argument;
        wa.j.e(this.context, "ctx");
        this.context.getApplicationContext().getSharedPreferences("ws", 0).edit().putString("dev.screen", on ? "1" : "0").apply();
        ((i2.a1_2) this.checked).setValue(on);
        if (on && !DailyDataSource.hasUsageAccess(this.context)) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so any context can start it.
            this.context.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS").addFlags(268435456));
        }
        this.onChanged.a();
        return ha.o_2.a;
    }
}
