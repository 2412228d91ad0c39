// CameraX AsyncFunction adapter (merged lambda; kind 8 hands on to the wrapped function).
package dispatch;

public final class AsyncAdapter implements futures.CaptureListener {
    public final int kind;
    public final futures.CaptureListener function;

    public AsyncAdapter(int kind, futures.CaptureListener function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public async.PendingResult apply(Object input) throws Exception {
        return function.apply(input);
    }
}
