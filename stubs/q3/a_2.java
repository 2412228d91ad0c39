package q3;

/**
 * Stand-in for Compose's InlineClassHelper throwIllegalStateException (b) and
 * throwIllegalArgumentException (c).
 */
public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
