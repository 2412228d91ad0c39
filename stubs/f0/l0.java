// CameraX DeferrableSurface (minified name): a closes it.
package f0;

public interface l0 {
    void a();
}
