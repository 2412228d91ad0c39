package y2;

/**
 * Stand-in for Compose's CacheDrawScope (the receiver of drawWithCache): J = the draw scope whose
 * size it caches for; a(block) = onDrawBehind, the draw result (the stand-in draws nothing).
 */
public class c_2 {
    public final d3.b_2 J = new d3.b_2();

    public Object a(Object block) {
        return block;
    }
}
