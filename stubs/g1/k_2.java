package g1;

/** Stand-in for Compose's MutableInteractionSource (presses are not tracked). */
public final class k_2 {
}
