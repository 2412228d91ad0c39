// ProcessCameraProvider init step (merged lambda; kind 14 gives CameraX's init future). Stand-in:
// the camera stand-in needs no init, so the future is already done.
package functions;

public final class InitFunction implements futures.CaptureListener {
    public final int kind;
    public final Object target;

    public InitFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public async.PendingResult apply(Object input) {
        return futures.ResultState.NULL_RESULT;
    }
}
