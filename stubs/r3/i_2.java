package r3;

/** Stand-in for Compose's ContentScale.Companion (b = Crop, a = Fit). */
public final class i_2 {
    public static final s0_2 b = new s0_2();
    /** Fit */
    public static final s0_2 a = new s0_2();
}
