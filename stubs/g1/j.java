package g1;

/** Stand-in for Compose's Interaction (marker). */
public interface j {
}
