// Coil Dimension.Pixels stand-in.
package app.image;

public final class PixelDimension extends Dimensions {
    public final int px;

    /**
     * No px > 0 check, unlike Coil.
     */
    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PixelDimension && ((PixelDimension) o).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }
}
