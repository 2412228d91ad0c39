// Work started on an executor that settles a completer (merged runnables): a WorkManager
// foreground task or work block unless cancelled first, or a GL renderer / surface output init.
package dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    private final AtomicBoolean cancelled;
    private final v4.Completer completer;
    private final Object work;

    /** task: the foreground-info block (app.dispatch2.ForegroundActionTask, a Function0). */
    public DispatchRunnable(AtomicBoolean cancelled, v4.Completer completer, kotlin.jvm.functions.Function0<?> task, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = task;
    }

    public DispatchRunnable(AtomicBoolean cancelled, v4.Completer completer, lambdas.Action action) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = action;
    }

    /** No GL here: initialising for the output dynamic range always succeeds. */
    public DispatchRunnable(gl.GlRenderer renderer, d0.v_2 outputDynamicRange, v4.Completer completer) {
        this.cancelled = new AtomicBoolean(false);
        this.completer = completer;
        this.work = null;
    }

    public DispatchRunnable(camera.surface.SurfaceOutput output, d0.v_2 outputDynamicRange, v4.Completer completer) {
        this.cancelled = new AtomicBoolean(false);
        this.completer = completer;
        this.work = null;
    }

    @Override
    public void run() {
        if (cancelled.get()) return;
        try {
            Object result = null;
            if (work instanceof kotlin.jvm.functions.Function0) {
                result = ((kotlin.jvm.functions.Function0<?>) work).invoke();
            } else if (work instanceof lambdas.Action) {
                result = ((lambdas.Action) work).run();
            }
            completer.set(result);
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
