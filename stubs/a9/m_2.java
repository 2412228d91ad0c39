// Coil Options (minified name): a the context a request loads in, b the bitmap config, c the
// colour space, d the target size, e the scale, f allowInexactSize, g allowRgb565, h premultiplied.
package a9;

import android.content.Context;

public final class m_2 {
    public final Context a;
    public android.graphics.Bitmap.Config b = android.graphics.Bitmap.Config.ARGB_8888;
    public android.graphics.ColorSpace c;
    public b9.g_2 d = b9.g_2.c;
    public app.image.Scale e = app.image.Scale.FIT;
    public boolean f = true;
    public boolean g;
    public boolean h = true;

    public m_2(Context a) {
        this.a = a;
    }
}
