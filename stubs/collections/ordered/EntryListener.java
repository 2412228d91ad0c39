package collections.ordered;

/** Stands in for androidx.arch.core's SafeIterableMap.SupportRemove: told before a node leaves the list. */
public interface EntryListener {
    void onRemoved(EntryNode node);
}
