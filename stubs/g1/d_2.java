package g1;

/** Stand-in for Compose's FocusInteraction.Focus. */
public final class d_2 implements j {
}
