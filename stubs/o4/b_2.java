// Stands in for a painter under its minified name: L = draw-size state (a3.e_2), J.g = the
// painter's held value.
package o4;

public class b_2 {
    public final i2.a1_2<Object> L;
    public final Slot J = new Slot();

    public b_2(i2.a1_2<Object> size) {
        this.L = size;
    }

    public static final class Slot {
        public Object g;
    }
}
