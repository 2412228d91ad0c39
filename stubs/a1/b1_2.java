package a1;

/** Stand-in for Compose's SpringSpec. */
public final class b1_2 extends d2_2 {
}
