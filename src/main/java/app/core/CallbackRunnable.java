package app.core;

/**
 * Deferred listener call. kind 0 runs onResumed and any other value runs onReady. A null target
 * makes run a no-op.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final WebScreenListener target;

    public CallbackRunnable(WebScreenListener webScreenListener, int i) {
        this.kind = i;
        this.target = webScreenListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebScreenListener webScreenListener = this.target;
                if (webScreenListener != null) {
                    webScreenListener.onResumed();
                }
                break;
            default:
                WebScreenListener webScreenListener2 = this.target;
                if (webScreenListener2 != null) {
                    webScreenListener2.onReady();
                }
                break;
        }
    }
}
