package b4;

/** Stand-in for Compose's SemanticsPropertiesKt: a = its delegated properties, b = contentDescription setter. */
public final class v_2 {
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[0];

    public static void b(k_2 receiver, String description) {
        receiver.e("ContentDescription", description);
    }
}
