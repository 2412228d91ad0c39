// CameraX AsyncFunction (renamed): turns a value into a future.
package futures;

public interface CaptureListener {
    async.PendingResult apply(Object input) throws Exception;
}
