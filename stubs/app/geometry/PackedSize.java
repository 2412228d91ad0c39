// Stand-in for Compose's geometry Size (a long: width in the high, height in the low 32 float
// bits), under the name FlowAdapter.kt gives it.
package app.geometry;

public final class PackedSize {
    private final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packedValue);
    }
}
