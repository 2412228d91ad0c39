package c2;

/** Stand-in for Compose foundation's NearestRangeKeyIndexMap: a = the visible range, b = the item content it indexes. */
public final class l_2 {
    public final bb.d_2 a;
    public final Object b;

    public l_2(bb.d_2 range, Object content) {
        this.a = range;
        this.b = content;
    }
}
