// CameraX GL thread checks (renamed).
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadGuard {
    /** Throws unless flag holds expected (e.g. not yet released). */
    public static void checkFlag(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) throw new IllegalStateException("Illegal state");
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Not on the GL thread");
    }
}
