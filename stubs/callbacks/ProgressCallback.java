// CameraX capture progress callback (renamed).
package callbacks;

public interface ProgressCallback {
}
