package b3;

/** Stand-in for Compose's GraphicsLayerScope: a = alpha, f = scaleX, g = scaleY (kept; the views are not transformed). */
public class g0_2 {
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public void a(float value) {
        alpha = value;
    }

    public void f(float value) {
        scaleX = value;
    }

    public void g(float value) {
        scaleY = value;
    }
}
