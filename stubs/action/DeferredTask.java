// CameraX deferred runnable run once its future succeeds (renamed).
package action;

public interface DeferredTask extends Runnable {
}
