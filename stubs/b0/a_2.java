package b0;

import android.graphics.Paint;

/**
 * Stand-in for Compose's AndroidPaint over a native Paint (b): a = blend mode, d = colour filter,
 * e = path effect; n style, g colour filter, e blend mode, m stroke width, b/k stroke cap,
 * c/l stroke join, i path effect, h filter quality.
 */
public final class a_2 {
    public final Object b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int a = 3;
    public Object d;
    public Object e;

    Paint p() {
        return (Paint) b;
    }

    public void n(int style) {
        p().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void g(b3.m_2 filter) {
        d = filter;
        p().setColorFilter(filter == null ? null
                : new android.graphics.PorterDuffColorFilter((int) (filter.b >>> 32), android.graphics.PorterDuff.Mode.SRC_IN));
    }

    public void e(int blendMode) {
        a = blendMode;
    }

    public void m(float width) {
        p().setStrokeWidth(width);
    }

    public int b() {
        return p().getStrokeCap().ordinal();
    }

    public void k(int cap) {
        p().setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int c() {
        return p().getStrokeJoin().ordinal();
    }

    public void l(int join) {
        p().setStrokeJoin(Paint.Join.values()[join]);
    }

    public void i(b3.j effect) {
        e = effect;
        p().setPathEffect(effect == null ? null : effect.a);
    }

    public void h(int quality) {
        p().setFilterBitmap(quality != 0);
    }

    /** Sets the colour from a packed Compose colour. */
    public void color(long color) {
        p().setColor((int) (color >>> 32));
    }
}
