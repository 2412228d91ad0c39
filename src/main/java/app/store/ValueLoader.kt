package app.store

import app.activity.ActivityCounterState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class ValueLoader(
    val store: Store,
    val config: ActivityCounterState,
    val mutex: Mutex,
    val dispatcher: WidgetInstanceDao
) {
    // Loads the value while holding the mutex; the mutex is released on success and on failure.
    suspend fun lockAndLoad(): LoadedValue {
        // lock() comes before try, so unlock() runs only once the lock is held; a cancelled lock()
        // leaves nothing to release.
        mutex.lock()
        try {
            return withContext(EmptyCoroutineContext) {
                store.loadValue(config)
            }
        } finally {
            mutex.unlock()
        }
    }
}
