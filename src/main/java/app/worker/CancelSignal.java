package app.worker;

import androidx.work.ListenableWorker;

import kotlin.jvm.functions.Function0;

/**
 * Merged cancel checks for long loops in workers. Selector 4 (UpdateWorker's APK download), the
 * only one used, answers whether the captured worker has been stopped.
 */
public final class CancelSignal implements Function0<Boolean> {
    public final int selector;
    public final Object owner;

    public CancelSignal(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Boolean invoke() {
        return ((ListenableWorker) this.owner).isStopped();
    }
}
