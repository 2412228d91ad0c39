package l1;

/** Stand-in for Compose's LazyGridItemSpanScope (b = maxLineSpan). */
public final class q_2 {
    public static final int b = 1;
}
