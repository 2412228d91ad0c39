package m1;

/** Stand-in for Compose's LazyLayoutNearestRangeState: the range of item indices near the visible ones. */
public final class d0_2 implements i2.s2_2<Object> {
    public bb.d_2 range = new bb.d_2(0, 0);

    @Override
    public Object getValue() {
        return range;
    }
}
