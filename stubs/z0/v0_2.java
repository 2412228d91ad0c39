package z0;

/** Stand-in for Compose's TransitionData. */
public final class v0_2 {
    public v0_2(Object fade, w_2 slide, Object changeSize, Object scale, int defaults) {
    }
}
