/*
 * Draws round rectangles, circles and arcs straight onto the Android canvas of the draw context.
 */
package d3;

/**
 * Stand-in for Compose's DrawScope (a Density): c = size (packed floats), F = draw context;
 * V = drawRoundRect and M = drawCircle with their default-argument masks; drawArc (no center).
 */
public interface d_2 extends q4.c_2 {
    long c();

    a_2 F();

    /**
     * Fixed at Ltr here, while Compose's draw scope takes the direction from its draw context.
     */
    default q4.m_2 getLayoutDirection() {
        return q4.m_2.Ltr;
    }

    static void V(d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int defaults) {
        android.graphics.Canvas canvas = scope.F().o() == null ? null : scope.F().o().a;
        if (canvas == null) {
            return;
        }
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        android.graphics.RectF rect = new android.graphics.RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)),
                y + Float.intBitsToFloat((int) size));
        canvas.drawRoundRect(rect, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius),
                paint(color, style));
    }

    static void M(d_2 scope, long color, float radius, long center, int defaults) {
        android.graphics.Canvas canvas = scope.F().o() == null ? null : scope.F().o().a;
        if (canvas != null) {
            canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint(color, null));
        }
    }

    /** drawArc without a center (useCenter = false) in the rectangle at topLeft of size. */
    static void drawArc(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, g_2 style) {
        android.graphics.Canvas canvas = scope.F().o() == null ? null : scope.F().o().a;
        if (canvas != null) {
            float x = Float.intBitsToFloat((int) (topLeft >> 32));
            float y = Float.intBitsToFloat((int) topLeft);
            canvas.drawArc(new android.graphics.RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size)),
                    startAngle, sweepAngle, false, paint(color, style));
        }
    }

    /**
     * Stroke cap, join and miter are ignored here, unlike Compose, which applies them.
     */
    static android.graphics.Paint paint(long color, g_2 style) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if (style != null) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(style.a);
            if (style.e != null) {
                paint.setPathEffect(style.e.a);
            }
        }
        return paint;
    }
}
