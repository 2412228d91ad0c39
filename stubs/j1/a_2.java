package j1;

/** Stand-in for Compose's InlineClassHelper throwIllegalArgumentException. */
public class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
