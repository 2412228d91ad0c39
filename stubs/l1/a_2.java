package l1;

/** Stand-in for Compose's GridCells.Adaptive (minimum cell size in dp). */
public final class a_2 {
    public final float minSize;

    public a_2(float minSize) {
        this.minSize = minSize;
    }
}
