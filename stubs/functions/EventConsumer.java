// CameraX SurfaceOutput event listener (renamed): androidx.core's Consumer.
package functions;

public interface EventConsumer extends androidx.core.util.Consumer<Object> {
}
