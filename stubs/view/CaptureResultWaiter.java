// CameraX capture-result waiter (renamed): settles the completer with the first result it gets.
package view;

public final class CaptureResultWaiter {
    public final v4.Completer completer;
    public final base.HabitState host;

    public CaptureResultWaiter(v4.Completer completer, base.HabitState host) {
        this.completer = completer;
        this.host = host;
    }

    public void onCaptureResult(Object result) {
        completer.set(result);
    }
}
