// CameraX provideSurface result listener (merged lambda; kind 3 settles the completer with the result).
package app.camera.stream;

public final class DeviceFactory implements androidx.core.util.Consumer<Object> {
    public final int kind;
    public final v4.Completer completer;

    public DeviceFactory(int kind, v4.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
