package work

import kotlin.coroutines.Continuation
import watch.SnapshotWatcher

/** Merged transforms picked by kind; 3 hands each value the watcher's snapshot flow gives on as it is. */
class WatchBlock(
    private val watcher: SnapshotWatcher,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
