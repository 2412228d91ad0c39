package b3;

/** Stand-in for Compose's Canvas over an android.graphics.Canvas (a); t = drawLine(start, end, paint). */
public class q_2 {
    public android.graphics.Canvas a;

    public q_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    public void t(long start, long end, b0.a_2 paint) {
        if (a != null) {
            a.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                    Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), (android.graphics.Paint) paint.b);
        }
    }
}
