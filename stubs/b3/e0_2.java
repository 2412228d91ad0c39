package b3;

/** Stand-in for Compose's Shape (corner radius in dp; clipping is not drawn). */
public class e0_2 {
    public final float radius;

    public e0_2(float radius) {
        this.radius = radius;
    }
}
