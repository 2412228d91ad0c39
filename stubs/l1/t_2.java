package l1;

/** Stand-in for Compose's LazyGridState (same scroll position as the list's). */
public final class t_2 extends k1.w_2 {
    /** The grid's scroll position (the same as e). */
    public final k1.ScrollPosition d = e;

    /** Touched by callers only to load the class (the Companion). */
    public static final int ZERO = 0;

    public t_2() {
    }

    /** LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset), as its saver restores it. */
    public t_2(int index, int offset) {
        super(index, offset);
    }
}
