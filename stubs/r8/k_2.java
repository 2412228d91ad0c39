// Coil decoder paint (minified holder): a filters bitmaps when drawn.
package r8;

import android.graphics.Paint;

public final class k_2 {
    public static final Paint a = new Paint(Paint.FILTER_BITMAP_FLAG);
}
