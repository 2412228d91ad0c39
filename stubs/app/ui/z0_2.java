package app.ui;

/** Stand-in for Compose foundation's Orientation. */
public enum z0_2 {
    Vertical,
    Horizontal
}
