// CameraX observable state value (renamed).
package cameracore;

public interface StateHolder {
}
