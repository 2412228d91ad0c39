package o1;

/**
 * Stand-in for Compose foundation's BringIntoViewRequester: a = bringIntoView(rect). The stand-in's
 * views do their own scrolling, so a request has nothing to move and returns at once.
 */
public class b_2 {
    public Object a(a3.c_2 rect, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
