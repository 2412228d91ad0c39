// Shared holder (R8-merged class of several libraries). Members here: the
// (kind, value) constructor; kind 29 is CameraX's DynamicRangesCompat provider of the default
// dynamic range profiles (value).
package m;

public final class o_2 {
    public final int kind;
    public final Object value;

    public o_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
