package d;

import app.ui3.AppScreensKt;
import app.ui3.FocusActions;

/** Restart blocks of composables taking actions and a flag; {@code kind} selects the composable. */
public final class b_2 implements va.e_2 {
    public final FocusActions actions;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public b_2(FocusActions actions, boolean flag, int changed, int kind) {
        this.actions = actions;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composer, Object ignored) {
        // 2: OnboardingScreen(actions, cx).
        AppScreensKt.OnboardingScreen(this.actions, this.flag, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return ha.o_2.a;
    }
}
