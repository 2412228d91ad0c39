// Coil Size (minified name; FlowAdapter.kt names it ImageSize): a the width, b the height; c (also
// DEFAULT) is the original size.
package b9;

import app.image.Dimensions;

public final class g_2 {
    public static final g_2 c = new g_2(Dimensions.UNDEFINED, Dimensions.UNDEFINED);
    public static final g_2 DEFAULT = c;

    public final Dimensions a;
    public final Dimensions b;

    public g_2(Dimensions a, Dimensions b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a.equals(a) && ((g_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
