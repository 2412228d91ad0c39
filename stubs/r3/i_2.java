package r3;

/** Stand-in for Compose's ContentScale.Companion (b = Crop). */
public final class i_2 {
    public static final s0_2 b = new s0_2();
}
