// CameraX DeferrableSurface (renamed).
package core;

public interface CloseableHandle extends base.PermissionSpec {
}
