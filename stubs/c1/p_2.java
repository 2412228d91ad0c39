package c1;

/** Stand-in for Compose foundation's BackgroundNode: Y = its shape, d0 = the outline made for the last size. */
public class p_2 extends u2.q_2 {
    public b3.e0_2 Y;
    public Object d0;

    public p_2(b3.e0_2 shape) {
        this.Y = shape;
    }
}
