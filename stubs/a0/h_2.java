// CameraX view owner (minified name): only named as a parameter type.
package a0;

public interface h_2 {
}
