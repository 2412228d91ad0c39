package u3;

/** Stand-in for Compose's SoftwareKeyboardController. */
public interface e2_2 {
}
