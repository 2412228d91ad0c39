package t3;

/** Stand-in for the type of ComposeUiNode's Constructor; the composer builds its own nodes. */
public final class a0_2 {
}
