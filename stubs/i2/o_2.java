package i2;

/** Stand-in for Compose's ComposableLambda-forgetting marker (a remembered value the composer owns). */
public interface o_2 {
}
