package t3;

/** Stand-in for Compose's TraversableNode. */
public interface a2_2 {
}
