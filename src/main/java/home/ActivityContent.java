package home;

import net.galverex.app.MainActivity;

/** Content blocks of the main activity; {@code kind} selects the body. */
public final class ActivityContent implements va.e_2 {
    public final MainActivity activity;
    public final int kind;

    public ActivityContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // 4: the themed screen, the sign-in gate or the tabs.
        this.activity.Content((i2.s_2) composer);
        return ha.o_2.a;
    }
}
