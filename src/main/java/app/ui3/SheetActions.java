package app.ui3;

import android.content.Context;

import app.core.AuthManager;
import app.core.Telemetry;
import kotlin.Unit;
import net.galverex.app.MainActivity;

/**
 * Click actions of sheets and dialogs, kind picks the body. Kind 0 is the Me tab's sign-out
 * confirmation: it closes the dialog, counts "signout", ends the session (the refresh token is
 * revoked) and shows the signed-out gate. Kinds 1 and 2 (e1.a0_2 kind 15, c2.s0_2 kind 23) come
 * with their screens.
 */
public final class SheetActions implements va.a_2 {
    public final FocusActions actions;
    public final i2.a1_2 state;
    public final int kind;

    public SheetActions(FocusActions actions, i2.a1_2 state, int kind) {
        this.actions = actions;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            state.setValue(false);
            MainActivity activity = (MainActivity) actions;
            Context context = activity.getApplicationContext();
            Telemetry.INSTANCE.incrementCounter(1000, context, "e", "signout");
            AuthManager.Companion.logout(context);
            activity.refreshSignedInState();
        }
        return Unit.INSTANCE;
    }
}
