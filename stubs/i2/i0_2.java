package i2;

/** Stand-in for Compose's DisposableEffectScope (the receiver of a DisposableEffect body). */
public final class i0_2 {
    public static final i0_2 INSTANCE = new i0_2();
}
