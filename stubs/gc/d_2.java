package gc;

/**
 * Shared holder (R8-merged statics of several libraries). Compose's members: o = clip(modifier, shape).
 * Kotlin's: q = AutoCloseable.closeFinally; kotlinx.coroutines': a = Channel(capacity) (with its default-argument mask).
 */
public class d_2 {
    public static u2.r_2 o(u2.r_2 modifier, b3.e0_2 shape) {
        return modifier;
    }

    /** Compose foundation's createHandleImage(radius): a square image twice the radius wide (the stand-in paints nothing on it). */
    public static b3.g_2 r(y2.c_2 scope, float radius) {
        int size = (int) Math.ceil(radius) * 2;
        return new b3.g_2(android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888));
    }

    public static void q(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static ib.e_2 a(int capacity, int defaults, Object marker) {
        return new ib.ChannelHandle(capacity);
    }
}
