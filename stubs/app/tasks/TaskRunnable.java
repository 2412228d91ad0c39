// CameraX updateSessionConfigAsync step (merged runnable; kind 29). Stand-in: no camera session
// to update, so the completer is settled at once.
package app.tasks;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final v4.Completer completer;

    public TaskRunnable(int kind, Object target, v4.Completer completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
