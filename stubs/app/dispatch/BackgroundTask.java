// emoji2's EmojiCompatInitializer loader task (renamed; kind 12): loads the emoji font through the
// device's font provider. No font provider serves this host, so it fails the way emoji2 does on a
// device without one, and the executor is shut down.
package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

import app.emoji.LoadCallback;

public final class BackgroundTask implements Runnable {
    public final Object loader;
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public BackgroundTask(Object loader, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
