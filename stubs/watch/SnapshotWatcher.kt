// Stands in for a library node whose snapshot state a flow watches, and for the collector of that
// flow (the tree does not say what it does with a value: it takes it and does nothing).
package watch

import kotlinx.coroutines.flow.FlowCollector

interface SnapshotWatcher

class WatchCollector(private val watcher: SnapshotWatcher) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
