package r3;

/** Stand-in for Compose's MeasurePolicy: which view lays the children out (box, row or column), its gravity and gap. */
public class n0_2 {
    public final int kind;
    public final int gravity;
    public final float spacing;

    public n0_2(int kind, int gravity, float spacing) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    /** measure(scope, measurables, constraints): the views lay the children out, so the result is empty. */
    public o0_2 d(p0_2 scope, java.util.List measurables, long constraints) {
        return scope.x(0, 0, java.util.Collections.emptyMap(), null);
    }
}
