package r3;

/** Stand-in for Compose's ContentScale. */
public final class s0_2 implements j {
}
