package bb;

/** Stands in for kotlin.ranges.IntRange under a minified name. */
public final class d_2 extends kotlin.ranges.IntProgression {
    public d_2(int first, int last) {
        super(first, last, 1);
    }
}
