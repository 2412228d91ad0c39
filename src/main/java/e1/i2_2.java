/*
 * Continuation for j2_2.h: o stores the resumed result in O, sets P's top bit and re-enters h with
 * itself.
 */
package e1;

public final class i2_2 extends na.c_2 {
    public n3.h0_2 M;
    public n3.l_2 N;
    public Object O;
    public int P;

    @Override
    public final Object o(Object result) {
        O = result;
        P |= 0x80000000;
        return j2_2.h(null, null, this);
    }

    public i2_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
