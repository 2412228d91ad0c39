package b4;

/** Stand-in for Compose's semantics { } modifier (a); accessibility properties are not kept. */
public final class l_2 {
    public static u2.r_2 a(u2.r_2 modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}
