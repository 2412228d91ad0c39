// Coil ExifData (minified name): a is flipped, b the rotation in degrees; c is none.
package r8;

public final class h_2 {
    public static final h_2 c = new h_2(0, false);

    public final boolean a;
    public final int b;

    public h_2(int degrees, boolean flipped) {
        this.b = degrees;
        this.a = flipped;
    }
}
