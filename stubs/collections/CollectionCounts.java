package collections;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name. */
public final class CollectionCounts {
    private CollectionCounts() {
    }

    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
