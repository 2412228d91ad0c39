// Coil RoundedCornersTransformation (renamed): clips a bitmap to rounded corners.
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class RoundedCorners {
    public final float radius;

    public RoundedCorners(float radius) {
        this.radius = radius;
    }

    /**
     * Keeps the input's size, unlike Coil, which scales and center-crops to the requested size.
     */
    public Bitmap transform(Bitmap input) {
        Bitmap out = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, input.getWidth(), input.getHeight()), radius, radius, paint);
        return out;
    }
}
