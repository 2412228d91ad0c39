package androidx.lifecycle;

import android.app.Activity;

/**
 * Merged delayed actions of the web screens, one per kind: 26 (share sheet) and 27 (web screen)
 * finish the activity once its page is done with.
 */
public final class h0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public h0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((Activity) this.target).finish();
    }
}
