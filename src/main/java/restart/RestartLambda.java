package restart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Theme.AppTheme (kind 3): runs it again with the captured dark flag, content and
 * changed flags.
 */
public final class RestartLambda implements va.e_2 {
    public final boolean dark;
    public final q2.d_2 content;
    public final int changed;
    public final int kind;

    public RestartLambda(boolean dark, q2.d_2 content, int changed, int kind) {
        this.dark = dark;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.ui3.Theme.AppTheme(this.dark, this.content, (i2.s_2) obj, i2.b_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
