package app.ui;

/** Stand-in for Compose foundation's UpdatableAnimationState (bring-into-view scrolling): e = the value still to scroll. */
public class o2_2 {
    public float e;
}
