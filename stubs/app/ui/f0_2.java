package app.ui;

/**
 * Stand-in for the coroutine DragGestureNode launches to handle its drag events: the stand-in's
 * views scroll by themselves, so it takes no events and ends at once.
 */
public final class f0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public f0_2(g0_2 node, kotlin.coroutines.Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
