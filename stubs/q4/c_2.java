package q4;

/**
 * Stand-in for Compose's Density: b = density, m = fontScale; B = dp to px, O = dp to whole px,
 * o0/t0 = px to dp, I = sp to px, a0 = sp to dp, i0/y = dp to sp, W = DpSize to Size, z = Size to DpSize.
 */
public interface c_2 {
    float b();

    float m();

    default float B(float dp) {
        return dp * b();
    }

    default int O(float dp) {
        float px = B(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float o0(int px) {
        return px / b();
    }

    default float t0(float px) {
        return px / b();
    }

    default float I(long sp) {
        return Float.intBitsToFloat((int) sp) * m() * b();
    }

    default float a0(long sp) {
        return Float.intBitsToFloat((int) sp) * m();
    }

    default long i0(float dp) {
        return y(dp);
    }

    default long y(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / m()) & 0xffffffffL);
    }

    default long W(long dpSize) {
        float w = B(Float.intBitsToFloat((int) (dpSize >> 32)));
        float h = B(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    default long z(long size) {
        float w = t0(Float.intBitsToFloat((int) (size >> 32)));
        float h = t0(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
