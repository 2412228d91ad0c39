package r1;

/** Stand-in for Compose foundation's HandleState. */
public enum d0_2 {
    None,
    Selection,
    Cursor
}
