package p4;

/** Stand-in for Compose's BaselineShift: a = the multiplier. */
public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
