// CameraX PreviewView controller (renamed): its surface provider.
package preview;

public final class PreviewController {
    public final cameracore.SurfaceProviderHost provider;

    public PreviewController(cameracore.SurfaceProviderHost provider) {
        this.provider = provider;
    }
}
