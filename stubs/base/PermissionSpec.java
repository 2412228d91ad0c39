// CameraX DeferrableSurface (renamed): a surface in use while acquired.
package base;

public interface PermissionSpec {
    void acquire();
}
