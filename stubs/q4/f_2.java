package q4;

/** Stand-in for Compose's Dp (boxed value; J = the dp value). */
public final class f_2 implements Comparable<f_2> {
    public final float J;

    public f_2(float value) {
        this.J = value;
    }

    @Override
    public int compareTo(f_2 o) {
        return Float.compare(J, o.J);
    }
}
