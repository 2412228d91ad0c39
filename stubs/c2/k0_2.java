package c2;

/** Stand-in for Compose foundation's SelectionHandleAnchor. */
public enum k0_2 {
    Left,
    Middle,
    Right
}
