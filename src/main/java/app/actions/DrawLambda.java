package app.actions;

import app.ui3.WsColors;

/**
 * Canvas draw blocks (merged lambda); kind selects the body. 1: the focus timer ring, a full track
 * and over it an arc of progress (0..1) running clockwise from the top.
 */
public final class DrawLambda implements va.c_2 {
    public final int kind;
    public final WsColors colors;
    public final float progress;

    public DrawLambda(WsColors colors, float progress, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.progress = progress;
    }

    @Override
    public final Object k(Object obj) {
        d3.d_2 scope = (d3.d_2) obj;
        wa.j.e(scope, "$this$Canvas");
        float stroke = scope.B(10);
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        float height = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
        float side = Math.min(width, height) - stroke;
        float left = (width - side) / 2;
        float top = (height - side) / 2;
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        long size = ((long) Float.floatToRawIntBits(side) << 32) | (Float.floatToRawIntBits(side) & 4294967295L);
        d3.d_2.drawArc(scope, this.colors.surface2, 0.0F, 360.0F, topLeft, size, new d3.g_2(stroke, 0.0F, 1, 0, null, 26));
        d3.d_2.drawArc(scope, this.colors.accent, -90.0F, 360.0F * this.progress, topLeft, size, new d3.g_2(stroke, 0.0F, 1, 0, null, 26));
        return ha.o_2.a;
    }
}
