// CameraX camera2 camera session handle (minified name).
package c4;

public interface a_2 {
}
