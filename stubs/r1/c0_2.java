package r1;

/** Stand-in for Compose foundation's text Handle. */
public enum c0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
