/*
 * Both setters cast the receiver to b4.k_2, so any other receiver throws ClassCastException.
 */
package semantics;

/** Stand-in for Compose's SemanticsPropertiesKt setters: contentDescription and role. */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    public static void setContentDescription(SemanticsReceiver receiver, String description) {
        b4.v_2.b((b4.k_2) receiver, description);
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        ((b4.k_2) receiver).e("Role", role);
    }
}
