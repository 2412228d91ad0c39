package collections.ordered;

import java.util.Iterator;

/**
 * Stands in for androidx.arch.core's SafeIterableMap list iterators: walks from start to end
 * (kind 0 forwards by next, any other kind backwards by prev) and stays valid across removals.
 */
public class EntryIterator implements Iterator, EntryListener {
    public EntryNode next;
    public EntryNode expectedEnd;
    public final int kind;

    public EntryIterator(EntryNode start, EntryNode expectedEnd, int kind) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    private EntryNode forward(EntryNode node) {
        return kind == 0 ? node.next : node.prev;
    }

    private EntryNode backward(EntryNode node) {
        return kind == 0 ? node.prev : node.next;
    }

    private EntryNode nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(next);
    }

    @Override
    public void onRemoved(EntryNode node) {
        if (expectedEnd == node && node == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == node) {
            next = nextNode();
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        EntryNode result = next;
        next = nextNode();
        return result;
    }
}
