// Function wrapper of a CameraX transform (renamed).
package app.params;

public interface ParamSpec {
    Object resolve(Object input);
}
