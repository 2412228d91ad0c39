/*
 * Reacts to a boolean permission result: a denial emits the phone.denied message through the view
 * model, and a grant writes a flag to the ws preferences, sets grantedState to true and then runs
 * onGranted. Kind 0 writes dev.cal and any other kind writes dev.health; the two branches are
 * otherwise the same.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a permission result: on grant it stores the device flag and continues, on denial it shows a message.
 */
public final class PermissionResultCallback implements va.c_2 {
    public final int kind;
    public final Context context;
    public final Function0 onGranted;
    public final HomeViewModel viewModel;
    public final i2.a1_2 grantedState;

    public PermissionResultCallback(Context context, Function0 function0, HomeViewModel homeViewModel, i2.a1_2 mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.onGranted = function0;
        this.viewModel = homeViewModel;
        this.grantedState = mutableState;
    }

    @Override
    public Object k(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] argsArr;
        int i = this.kind;
        // The result must be a Boolean; a null argument throws on unboxing before either branch
        // runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (!booleanValue) {
                    argsArr = new Pair[0];
                    this.viewModel.emitMessage("phone.denied", argsArr);
                    break;
                } else {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Preferences are opened through the application context in private mode (0),
                    // so the same ws file is used whichever context was captured.
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ws", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("dev.cal", "1");
                    // apply commits the edit in the background, so the state change and onGranted
                    // below run without waiting for the write to reach storage.
                    edit.apply();
                    // The state is set before onGranted runs, so the callback already sees the
                    // granted value.
                    this.grantedState.setValue(Boolean.TRUE);
                    this.onGranted.invoke();
                    break;
                }
            default:
                if (!booleanValue) {
                    argsArr = new Pair[0];
                    this.viewModel.emitMessage("phone.denied", argsArr);
                    break;
                } else {
                    Context context2 = this.context;
                    Intrinsics.checkNotNullParameter(context2, "ctx");
                    SharedPreferences sharedPreferences2 = context2.getApplicationContext().getSharedPreferences("ws", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    // Apart from this dev.health key, the grant path matches kind 0 step for step,
                    // including the order of state update and callback.
                    edit2.putString("dev.health", "1");
                    edit2.apply();
                    this.grantedState.setValue(Boolean.TRUE);
                    this.onGranted.invoke();
                    break;
                }
        }
        return unit;
    }
}
