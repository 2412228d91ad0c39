// CameraX camera handle (minified name): only named as a parameter type.
package a8;

public interface c_2 {
}
