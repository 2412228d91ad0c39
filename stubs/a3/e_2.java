// Stands in for Compose's geometry Size under its minified name: a = packed value (width in the
// high 32 bits, height in the low); e = isEmpty of a packed value.
package a3;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
