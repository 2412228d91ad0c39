package s1;

/**
 * One-argument blocks of the app's lists, by kind: 26 and 27 are the semantics blocks of
 * ComponentsKt's labels (the stand-in keeps no semantics properties, so they set none), 28 gives a
 * home-list entry's key (the entry itself), 29 draws a progress bar's stop indicator (the stand-in
 * draws no indicator).
 */
public final class a_2 implements va.c_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 28:
                return obj;
            default:
                return ha.o_2.a;
        }
    }
}
