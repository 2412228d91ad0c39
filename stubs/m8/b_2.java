// Stands in for WorkManager's EnqueueRunnable under its minified name: a = enqueue.
package m8;

import androidx.work.impl.utils.EnqueueRunnable;

public final class b_2 {
    public static void a(d8.p_2 continuation) {
        EnqueueRunnable.enqueue(continuation.impl);
    }
}
