package b3;

import android.graphics.Bitmap;

/** Stand-in for Compose's ImageBitmap: an Android Bitmap. */
public final class g_2 {
    public final Bitmap bitmap;

    public g_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
