package l1;

/** Stand-in for Compose's GridItemSpan (packed value). */
public final class b_2 {
    public final long value;

    public b_2(long value) {
        this.value = value;
    }
}
