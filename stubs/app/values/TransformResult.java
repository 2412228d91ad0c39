// CameraX transform result (renamed): a future.
package app.values;

public interface TransformResult extends async.PendingResult {
}
