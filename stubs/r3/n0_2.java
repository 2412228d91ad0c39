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
}
