// Compose's SemanticsPropertiesKt (renamed): setContentDescription and setRole on the
// receiver stand-in b4.k_2, which keeps what is set.
package semantics;

public final class SemanticsHelper {
    public static void setContentDescription(b4.k_2 receiver, String value) {
        receiver.e("ContentDescription", value);
    }

    public static void setRole(b4.k_2 receiver, int role) {
        receiver.e("Role", new b4.h_2(role));
    }
}
