// CameraX GL task failure handler (merged lambda; kind 4 does nothing).
package handlers;

public final class FailureHandler implements Runnable {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
