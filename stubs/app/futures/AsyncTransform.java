// CameraX AsyncFunction (renamed).
package app.futures;

public interface AsyncTransform {
    async.PendingResult apply(Object input);
}
