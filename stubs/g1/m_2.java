package g1;

/** Stand-in for Compose's HoverInteraction.Enter. */
public final class m_2 implements j {
}
