package gc;

/**
 * Shared holder (R8-merged statics of several libraries). Compose's members: o = clip(modifier, shape).
 * Kotlin's: q = AutoCloseable.closeFinally; kotlinx.coroutines': a = Channel(capacity) (with its default-argument mask).
 */
public class d_2 {
    public static u2.r_2 o(u2.r_2 modifier, b3.e0_2 shape) {
        return modifier;
    }

    public static void q(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static ib.e_2 a(int capacity, int defaults, Object marker) {
        return new ib.ChannelHandle(capacity);
    }
}
