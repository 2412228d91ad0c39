package app.codec;

/** Stand-in for Compose's TextLayoutResult under its second name; the members are e4.h0_2's. */
public class h0_2 extends e4.h0_2 {
    public h0_2(e4.n_2 paragraph) {
        super(paragraph);
    }
}
