// CameraX SurfaceOutputImpl close future (renamed): holds its completer.
package app.surface;

public final class OutputSurface {
    public v4.Completer closeCompleter;
}
