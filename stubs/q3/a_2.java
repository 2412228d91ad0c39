package q3;

/** Stand-in for Compose's InlineClassHelper throwIllegalStateException (b). */
public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
