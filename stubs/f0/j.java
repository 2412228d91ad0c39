// CameraX camera2 int callback (minified name), e.g. a camera error code listener.
package f0;

public interface j {
    void a(int value);
}
