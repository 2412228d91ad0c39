// CameraX surface request cancel handler (merged runnable; kind 8): nothing to undo here.
package runnables;

public final class CancelTask implements Runnable {
    public final int kind;

    public CancelTask(int kind, Object processor, Object order) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
