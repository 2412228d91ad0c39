/*
 * Runs one of three actions on the "ws" shared preferences, chosen by which. Case 0 records that
 * the live hint was seen and sets the state to false. Case 1 does the same, then opens the system
 * notification settings for this package, falling back to the app details page. Any other value
 * clears the state to null and stores "0" under dev.screen.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import app.proxy.AppUtils;
import kotlin.Unit;
import i2.a1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsAction implements va.a_2 {
    public final Context context;
    public final a1_2 state;
    public final int which;

    public NotificationSettingsAction(Context context, a1_2 mutableState, int i) {
        this.which = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object outcome;
        switch (this.which) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // The file is opened from the application context in private mode (0), so the same
                // preferences are reached whichever context was passed.
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ws", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("live.hinted", "1");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. Later reads see the flag immediately, but the write is not confirmed
                // on disk when this returns.
                editor.apply();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                final Context context2 = this.context;
                a1_2 mutableState = this.state;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                SharedPreferences prefs2 = context2.getApplicationContext().getSharedPreferences("ws", 0);
                Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putString("live.hinted", "1");
                editor2.apply();
                // The hint is marked and hidden before any settings screen is tried, so it stays
                // dismissed even if both launches fail.
                mutableState.setValue(Boolean.FALSE);
                try {
                    Intent intent;
                    // From API level 36 the app's promotion settings screen is opened, while older
                    // versions get the regular app notification settings. Both are targeted at
                    // this package name.
                    if (Build.VERSION.SDK_INT >= 36) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // starting an activity from a context that is not an Activity.
                        intent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName())
                                .addFlags(268435456);
                        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                    } else {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName())
                                .addFlags(268435456);
                        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                    }
                    context2.startActivity(intent);
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = AppUtils.asFailure(error);
                }
                // fall back to the app's details page when the notification settings could not be opened
                if (ha.k_2.a(outcome) != null) {
                    try {
                        context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context2.getPackageName())).addFlags(268435456));
                    } catch (Throwable error2) {
                        AppUtils.asFailure(error2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The state is cleared before the preference write, and dev.screen is stored as
                // the string "0".
                this.state.setValue(null);
                final Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "ctx");
                SharedPreferences prefs3 = context3.getApplicationContext().getSharedPreferences("ws", 0);
                Intrinsics.checkNotNullExpressionValue(prefs3, "getSharedPreferences(...)");
                SharedPreferences.Editor editor3 = prefs3.edit();
                editor3.putString("dev.screen", "0");
                editor3.apply();
                return Unit.INSTANCE;
        }
    }
}
