package app.ui;

/**
 * Stand-in for Compose foundation's ScrollingLogic along one (vertical) axis: d = reverse if
 * needed (not reversed here), e/h = a float to an offset (packed, y low bits), g = an offset to
 * its float, c(source, offset, kind) = the nested-scroll step, which the stand-in's views take
 * whole; k = the scroll scope; f(priority, block) = scroll: runs block on k.
 */
public class y1_2 {
    public Object k;

    public float d(float value) {
        return value;
    }

    public long e(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public long h(float value) {
        return e(value);
    }

    public float g(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public long c(Object source, long offset, int kind) {
        return offset;
    }

    public Object f(androidx.compose.foundation.MutatePriority priority, kotlin.jvm.functions.Function2 block, Object continuation) {
        return block.invoke(k, continuation);
    }
}
