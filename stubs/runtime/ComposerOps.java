package runtime;

/** Readable name of Compose's Updater and runtime statics (i2.b_2): p = monotonicFrameClock, x = snapshotFlow. */
public final class ComposerOps {
    public static void set(i2.s_2 composer, Object value, t3.h_2 setter) {
        i2.b_2.w(composer, value, setter);
    }

    public static i2.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return i2.b_2.p(context);
    }

    public static kotlinx.coroutines.flow.Flow snapshotFlow(Object block) {
        return i2.b_2.x(block);
    }
}
