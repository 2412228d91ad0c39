// CameraX settable surface future (renamed): holds its completer.
package app.surface;

public final class FutureRequest {
    public v4.Completer completer;
}
