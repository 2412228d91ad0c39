package d3;

/** Stand-in for Compose's CanvasDrawScope: J = its draw params, M = the cached stroke paint. */
public class b_2 implements d_2 {
    public final a_2 J = new a_2();
    public b0.a_2 M;
    public float density = 1.0f;

    @Override
    public long c() {
        return J.size;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float m() {
        return 1.0f;
    }

    @Override
    public a_2 F() {
        return J;
    }
}
