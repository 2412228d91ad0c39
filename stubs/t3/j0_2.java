package t3;

/** Stand-in for Compose's LayoutNodeDrawScope: J = the canvas scope it draws with; a() = drawContent. */
public class j0_2 implements d3.d_2 {
    public final d3.b_2 J = new d3.b_2();

    public void a() {
    }

    @Override
    public long c() {
        return J.c();
    }

    @Override
    public float b() {
        return J.b();
    }

    @Override
    public float m() {
        return J.m();
    }

    @Override
    public d3.a_2 F() {
        return J.F();
    }
}
