package app.ui;

/**
 * Stand-in for Compose foundation's DragGestureNode: a0 = canDrag (of a pointer change), f0 =
 * listening for drag events, d0 = their channel (null until the first drag), g0 = the offset
 * the node itself moved during the drag (packed).
 */
public class g0_2 extends u2.q_2 {
    public kotlin.jvm.functions.Function1<Object, Object> a0;
    public boolean f0;
    public ib.v_2 d0;
    public long g0;
}
