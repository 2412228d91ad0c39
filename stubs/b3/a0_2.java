package b3;

/** Stand-in for Compose's graphics Matrix: a = its 4x4 values. */
public final class a0_2 {
    public final float[] a;

    public a0_2(float[] values) {
        this.a = values;
    }
}
