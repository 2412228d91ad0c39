package app.ui3;

import android.content.Context;

/**
 * The Health Connect switch. Off stores "0" under "dev.health", clears enabled and calls onDone.
 * On asks for the Health Connect permissions when the status is "available" and leaves the rest to
 * the result callback; any other status asks for the Health Connect app instead ("hc").
 */
public final class HealthToggleAction implements va.c_2 {
    public final Context context;
    public final i2.a1_2 pending;
    public final i2.a1_2 enabled;
    public final String status;
    public final HomeViewModel viewModel;
    public final FocusActions actions;
    public final va.a_2 onDone;

    public HealthToggleAction(Context context, i2.a1_2 pending, i2.a1_2 enabled, String status, HomeViewModel viewModel, FocusActions actions, va.a_2 onDone) {
        this.context = context;
        this.pending = pending;
        this.enabled = enabled;
        this.status = status;
        this.viewModel = viewModel;
        this.actions = actions;
        this.onDone = onDone;
    }

    @Override
    public final Object k(Object argument) {
        if (!(Boolean) argument) {
            wa.j.e(this.context, "ctx");
            this.context.getApplicationContext().getSharedPreferences("ws", 0).edit().putString("dev.health", "0").apply();
            this.enabled.setValue(Boolean.FALSE);
            this.onDone.a();
        } else if (wa.j.a(this.status, "available")) {
            this.actions.applyState(new PermissionResultCallback(this.context, this.onDone, this.viewModel, this.enabled, 1));
        } else {
            this.pending.setValue("hc");
        }
        return ha.o_2.a;
    }
}
