/*
 * Applies a change to one circle location setting: variant 0 takes the sharing level as a string,
 * and any other variant takes the auto toggle as a Boolean. Both write the new value to the
 * settings store and the captured state first. They then either request location permissions
 * through the activity's permissionLauncher or, when switching off, send an update through
 * CircleActivity.submitJoin.
 */
package app.circle;

import android.os.Build;


import prefs.ApiLevelSupplier;

import net.galverex.app.circle.CircleActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class CircleSettingsLambda implements va.c_2 {
    public final int variant;
    public final ApiLevelSupplier settings;
    public final CircleActivity activity;
    public final i2.a1_2 state;

    public CircleSettingsLambda(ApiLevelSupplier apiLevelSupplier, CircleActivity circleActivity, i2.a1_2 mutableState, int i) {
        this.variant = i;
        this.settings = apiLevelSupplier;
        this.activity = circleActivity;
        this.state = mutableState;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    String str = (String) obj;
                    CircleActivity circleActivity = this.activity;
                    ApiLevelSupplier apiLevelSupplier = this.settings;
                    i2.a1_2 mutableState = this.state;
                    // Settings and state are written before the JSON is built, so both already
                    // hold the value even if that step throws.
                    apiLevelSupplier.put("circle.share", str);
                    mutableState.setValue(str);
                    // Any value other than "off" and "exact" falls to the coarse-only permission
                    // request.
                    if (str.equals("off")) {
                        JSONObject put = new JSONObject().put("prec", "off");
                        CircleActivity.submitJoin(circleActivity, "loc", put);
                    } else {
                        circleActivity.permissionLauncher.launch(str.equals("exact") ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"} : new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
                    }
                    return Unit.INSTANCE;
                default:
                    Boolean bool = (Boolean) obj;
                    CircleActivity circleActivity2 = this.activity;
                    ApiLevelSupplier apiLevelSupplier2 = this.settings;
                    i2.a1_2 mutableState2 = this.state;
                    // The flag is stored as the string "1" or "0", not as a Boolean.
                    apiLevelSupplier2.put("circle.auto", bool.booleanValue() ? "1" : "0");
                    mutableState2.setValue(bool);
                    if (bool.booleanValue()) {
                        circleActivity2.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        // The hint is shown only from API 29, right after the permission request
                        // is launched.
                        if (Build.VERSION.SDK_INT >= 29) {
                            circleActivity2.showMessage("circle.bgHint");
                        }
                    } else {
                        // Turning auto off sends a "status" update whose k value is an empty
                        // string.
                        JSONObject put2 = new JSONObject().put("k", "");
                        CircleActivity.submitJoin(circleActivity2, "status", put2);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the caught Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
