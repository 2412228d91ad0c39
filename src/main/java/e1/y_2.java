package e1;

import app.core.NowPlaying;
import app.ui3.AppScreensKt;
import app.ui3.FocusActions;

/** Animated-visibility contents with two captured values; {@code kind} selects the body. */
public final class y_2 implements va.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public y_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        // 8: the music player of the playing track.
        AppScreensKt.MusicPlayer((NowPlaying) this.first, (FocusActions) this.second, (i2.s_2) composer, 0);
        return ha.o_2.a;
    }
}
