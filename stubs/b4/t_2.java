package b4;

/** Stand-in for Compose's SemanticsProperties keys (h = Heading). */
public final class t_2 {
    public static final Object h = "Heading";
}
