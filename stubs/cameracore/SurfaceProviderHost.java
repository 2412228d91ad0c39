// CameraX Preview.SurfaceProvider (renamed).
package cameracore;

public interface SurfaceProviderHost {
    void provideSurface(SurfaceOrder order);
}
