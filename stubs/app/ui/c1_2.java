package app.ui;

/** Stand-in for Compose foundation's PressGestureScopeImpl: the scope a tap gesture's press callback runs in. */
public final class c1_2 {
}
