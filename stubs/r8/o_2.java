// Coil ResourceMetadata (minified name): f is the resource's density.
package r8;

public final class o_2 {
    public final int f;

    public o_2(int density) {
        this.f = density;
    }
}
