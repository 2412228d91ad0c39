// CameraX camera2 wait-for-session-update (merged lambda). Stand-in: no session here, so it is done.
package camera2impl;

public final class CaptureTask implements v4.CompleterSource {
    public final CaptureController controller;
    public final long timestamp;

    public CaptureTask(CaptureController controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override
    public Object attachInputStreamClose(v4.Completer completer) {
        completer.set(null);
        return "waitForSessionUpdateId:" + timestamp;
    }
}
