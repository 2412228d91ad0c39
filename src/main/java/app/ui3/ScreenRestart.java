/*
 * Restart lambda that calls AppScreensKt.AnimatedMusicPlayer again with the captured actions and
 * the captured flags with bit 0 set, so 4 becomes 5.
 */
package app.ui3;

/** Restarts AnimatedMusicPlayer with the same actions when its scope is invalidated. */
public final class ScreenRestart implements va.e_2 {
    public final int changed;
    public final int kind;
    public final FocusActions actions;

    public ScreenRestart(int changed, int kind, FocusActions actions) {
        this.changed = changed;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        AppScreensKt.AnimatedMusicPlayer(this.actions, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return ha.o_2.a;
    }
}
