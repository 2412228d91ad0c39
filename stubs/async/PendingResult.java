// CameraX / Health Connect ListenableFuture (renamed): guava's ListenableFuture.
package async;

public interface PendingResult extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
