// CameraX PreviewView TextureViewImplementation (renamed): the request it provides a surface for.
package view;

public final class TextureSurface {
    public final core.SurfaceRequest surfaceRequest;

    public TextureSurface(core.SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
