package checks;

/** Readable name of Compose's InlineClassHelper precondition; hands on to j1.a_2. */
public final class Preconditions {
    public static void check(String message) {
        j1.a_2.a(message);
    }
}
