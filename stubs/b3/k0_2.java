package b3;

/** Stand-in for Compose's SolidColor brush. */
public final class k0_2 {
    public final long color;

    public k0_2(long color) {
        this.color = color;
    }
}
