// CameraX DeferrableSurface.SurfaceClosedException (renamed).
package base;

public final class OperationDao extends Exception {
    public final PermissionSpec surface;

    public OperationDao(String message, PermissionSpec surface) {
        super(message);
        this.surface = surface;
    }
}
