package l1;

/** Stand-in for Compose's GridCells.Adaptive (minimum cell size in dp). */
public final class a_2 {
    public final float minSize;
    /** the minimum size, as the compiled code reads it */
    public final float a;

    public a_2(float minSize) {
        this.minSize = minSize;
        this.a = minSize;
    }
}
