package app.ui;

/**
 * Stand-in for Compose foundation's UpdatableAnimationState (bring-into-view scrolling): e = the
 * value still to scroll; a = animateToZero, which (with no animation in the stand-in) takes the
 * whole value in one frame: beforeFrame with it, then afterFrame.
 */
public class o2_2 {
    public float e;

    public Object a(va.c_2 beforeFrame, va.a_2 afterFrame, kotlin.coroutines.Continuation<?> continuation) {
        float delta = e;
        e = 0f;
        beforeFrame.k(delta);
        afterFrame.a();
        return kotlin.Unit.INSTANCE;
    }
}
