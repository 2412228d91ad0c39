package collections;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under a renamed name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
