package h1;

/**
 * Stand-in for Compose's precondition helpers (InlineClassHelper): a and c report a broken
 * expectation and let the caller go on, as their callers expect; d throws IllegalStateException.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(String message) {
        android.util.Log.e("Compose", message);
    }

    public static void c(String message) {
        android.util.Log.e("Compose", message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
