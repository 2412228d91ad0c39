// CameraX ImageProxy (renamed).
package cameracore;

public interface ImageHandle {
    void close();
}
