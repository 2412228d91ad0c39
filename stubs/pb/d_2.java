package pb;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stands in for kotlinx.coroutines.sync.Mutex under a minified name: g = tryLock, c = unlock. */
public final class d_2 {
    public final Mutex a = MutexKt.Mutex(false);

    public boolean g() {
        return a.tryLock(null);
    }

    public void c(Object owner) {
        a.unlock(owner);
    }
}
