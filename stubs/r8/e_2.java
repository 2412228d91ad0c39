// Coil BitmapFactoryDecoder (minified name): a the source, b the options, d the EXIF policy.
package r8;

public final class e_2 {
    public final app.image.ImageSource a;
    public final a9.m_2 b;
    public final app.image.ExifPolicy d;

    public e_2(app.image.ImageSource a, a9.m_2 b, app.image.ExifPolicy d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
