package collect;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name. */
public final class ActivityCounterState {
    private ActivityCounterState() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
