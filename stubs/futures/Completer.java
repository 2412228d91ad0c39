// CameraX completion callback of a preview surface (renamed).
package futures;

public interface Completer {
    void complete();
}
