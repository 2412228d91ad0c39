// CameraX camera state notifier (minified name).
package h0;

public interface d_2 {
}
