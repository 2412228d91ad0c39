// Semaphore released when a task ends (renamed).
package sync;

import java.util.concurrent.Semaphore;

public final class CompletionSignal {
    private final Semaphore semaphore = new Semaphore(0);

    public void release() {
        semaphore.release();
    }

    public void await() throws InterruptedException {
        semaphore.acquire();
    }
}
