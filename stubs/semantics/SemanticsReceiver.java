package semantics;

/** Stand-in for Compose's SemanticsPropertyReceiver under a readable name (b4.k_2 is the one receiver). */
public interface SemanticsReceiver {
}
